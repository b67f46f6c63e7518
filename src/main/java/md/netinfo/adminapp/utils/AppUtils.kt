/*
 * Holds static helpers that turn domain data into UI models and display text. For categories
 * without a type name, the category summary falls back to labels looked up from the type id.
 * Country resolution checks participant fields in a fixed priority order against the shared
 * Countries list.
 */
package md.netinfo.adminapp.utils

import android.content.Context
import android.util.Log
import tournament.Tournament2
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.CompetitionCategory
import md.netinfo.adminapp.data.model.Country
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.repository.category.toParticipantModels
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.data.utils.DateFormats
import domain.CategoryParticipant
import domain.core.event.Event2
import domain.core.event.toEventModel

object AppUtils {

    private val TAG: String? = AppUtils::class.simpleName

    @JvmStatic
    fun toParticipantModels(participants: List<CategoryParticipant>): List<Participant2> =
        participants.toParticipantModels()

    @JvmStatic
    fun toEventUiModel(eventModel: Event2): Tournament2 = eventModel.toEventModel(DateFormats.dateFormat())

    @JvmStatic
    fun formatCategories(context: Context, list: List<CompetitionCategory>?): String {
        Log.d(TAG, "getCategoriesString(${list?.size})")
        val sb = StringBuilder()
        // A null or empty list yields an empty string.
        list?.let {
            // The separator starts empty and becomes a newline after the first entry, so entries
            // are joined with no trailing newline, for example "A\nB" for two categories.
            var mark = ""
            it.forEach { category ->
                sb.append(mark)
                val name: CharSequence = category.categoryTypeName ?: getStatusLabel(context, category.categoryTypeId)
                val label = when {
                    // Type "3" (teams challenge) with a team id uses the three-value template,
                    // which adds the team id.
                    category.categoryTypeId == "3" && category.teamId != null -> {
                        context.getString(R.string.placeholder3, name, category.categoryName, category.teamId)
                    }
                    // Only an empty categoryTypeName reaches the else branch, because the fallback
                    // label is always a resource string.
                    name.isNotEmpty() -> context.getString(R.string.placeholder2, name, category.categoryName)
                    else -> category.categoryName
                }
                sb.append(label)
                mark = "\n"
            }
        }
        return sb.toString()
    }

    fun getStatusLabel(context: Context, id: String?): String {
        // A null or unknown id maps to the regular category label.
        return context.getString( when(id) {
            "1" -> R.string.category_type_qualifications
            "2" -> R.string.category_type_finals
            "3" -> R.string.category_type_teams_challenge
            else -> R.string.category_type_regular
        } )
    }

    @JvmStatic
    fun findParticipantRole(participant: Participant2): Country? {
        val countries = Countries.countries
        // The first non-null field decides the lookup. If it has no match, the result is null even
        // when a later field would match.
        return when {
            participant.countryIdOrCoachCountryId != null ->
                countries.firstOrNull { participant.countryIdOrCoachCountryId == it.id }
            participant.participantCountryFull != null ->
                countries.firstOrNull { participant.participantCountryFull == it.localizedName }
            participant.participantCountryIso2 != null ->
                countries.firstOrNull { participant.participantCountryIso2 == it.iso2 }
            participant.participantCountryIso3 != null ->
                countries.firstOrNull { participant.participantCountryIso3 == it.iso3 }
            participant.coachCountryIso2 != null ->
                countries.firstOrNull { participant.coachCountryIso2 == it.iso2 }
            participant.coachCountry != null ->
                countries.firstOrNull { participant.coachCountry == it.localizedName }
            else -> null
        }
    }

    fun Int.daysToMillis() =
        this * 1000 * 60 * 60 * 24

    /**
     * The number fills the first slot of the placeholder template and the unit fills the second.
     */
    fun Float.formatAmount(context: Context): String =
        context.getString(R.string.placeholder, this.toString(), context.getString(R.string.points_unit))

    fun Int.formatCount(context: Context): String =
        context.getString(R.string.placeholder, this.toString(), context.getString(R.string.participants_unit))

    /**
     * Replaces an item in the list with another item.
     * Returns the list with the replaced item.
     */
    fun <E> MutableList<E>.replaceItem(oldItem: E, newItem: E): MutableList<E> {
        // indexOf compares with equals and finds only the first match.
        val existingItemIndex = indexOf(oldItem)
        if (existingItemIndex < 0) { // oldItem not found, return the list unchanged
            return this
        }
        return apply {
            // Removing and then inserting at the same index keeps the item's position. The list is
            // changed in place, and the same instance is returned.
            removeAt(existingItemIndex)
            add(existingItemIndex, newItem)
        }
    }
}
