/*
 * Subclassing TypeToken fixes EventType as the type Gson reads JSON into.
 */
package md.netinfo.adminapp.compose.guest

import com.google.gson.reflect.TypeToken
import domain.core.tournament.EventType

class GuestDetailsTypeToken : TypeToken<EventType>()
