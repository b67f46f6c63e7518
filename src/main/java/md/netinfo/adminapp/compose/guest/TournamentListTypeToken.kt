/*
 * Subclassing TypeToken keeps the CategoryDto element type, which erasure hides from Gson.
 */
package md.netinfo.adminapp.compose.guest

import com.google.gson.reflect.TypeToken
import participant.CategoryDto

class TournamentListTypeToken : TypeToken<List<CategoryDto>>()
