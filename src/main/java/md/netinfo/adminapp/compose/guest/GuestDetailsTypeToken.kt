package md.netinfo.adminapp.compose.guest

import com.google.gson.reflect.TypeToken
import model.EventType

/**
 * Supplies EventType to Gson through the same TypeToken mechanism.
 */
class GuestDetailsTypeToken : TypeToken<EventType>()
