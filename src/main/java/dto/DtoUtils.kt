/*
 * Converts API transfer objects into tournament and event models, links participants to the
 * categories they appear under, and sorts participant, category-group and coach lists in place.
 * Event conversions pass a date format from DateFormats to extension mappers, while tournament
 * conversions delegate directly. Both linking methods work in two passes. The first gathers, per
 * participant, every category it is seen under in a HashMap keyed by Participant2 equality. The
 * second writes that list back to each occurrence. Sorting uses fixed comparators that put missing
 * names first and compare the rest case-sensitively, and every sort reorders the caller's list.
 */
package dto

import android.util.Log

import java.util.Collections

import md.netinfo.adminapp.data.model.Category
import md.netinfo.adminapp.data.model.CategoryGroup
import md.netinfo.adminapp.data.model.CompetitionCategory
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.ParticipantGroup
import md.netinfo.adminapp.data.model.TaltelorListResponse
import md.netinfo.adminapp.data.model.TaltelorWithCategories
import md.netinfo.adminapp.data.model.TournamentDto
import md.netinfo.adminapp.data.model.toTournament
import md.netinfo.adminapp.data.model.toTournaments

import md.netinfo.adminapp.data.utils.DateFormats

import tournament.Tournament2

import app.api.di.TournamentItem
import app.api.di.toEventModel
import app.api.di.toEventModels

import domain.core.event.Event2
import domain.core.event.toEventModel
import domain.core.event.toEventModels

object DtoUtils {
    /**
     * Nullable because simpleName can be null, and it is passed to Log.d as the tag.
     */
    private val TAG: String? = DtoUtils::class.simpleName

    /**
     * The comparators are built once and reused by every sort call, each delegating to its private
     * compare function.
     */
    private val participantComparatorFirstFirstName: Comparator<Participant2> =
        Comparator { left, right -> compareParticipantsByFirstName(left, right) }
    private val participantComparatorFirstLastName: Comparator<Participant2> =
        Comparator { left, right -> compareParticipantsByLastName(left, right) }

    private val coachComparator: Comparator<ParticipantGroup> =
        Comparator { left, right -> compareCoachesByName(left, right) }

    private val categoriesGroupsComparator: Comparator<CategoryGroup> =
        Comparator { left, right -> compareByCategoryName(left, right) }

    /**
     * A null group, category or name sorts first, and two of them compare as equal. Otherwise names
     * use String.compareTo, which is case-sensitive, so "Zed" sorts before "adam".
     */
    private fun compareByCategoryName(left: CategoryGroup?, right: CategoryGroup?): Int {
        return if (left == null || left.category == null || left.category.categoryName == null
            || right == null || right.category == null || right.category.categoryName == null
        ) {
            compareValues(left?.category?.categoryName, right?.category?.categoryName)
        } else {
            left.category.categoryName!!.compareTo(right.category.categoryName!!)
        }
    }

    /**
     * The same rule applies here: a missing coach name sorts first.
     */
    private fun compareCoachesByName(left: ParticipantGroup?, right: ParticipantGroup?): Int {
        return if (left == null || left.participant == null || left.participant.name == null
            || right == null || right.participant == null || right.participant.name == null
        ) {
            compareValues(left?.participant?.name, right?.participant?.name)
        } else {
            left.participant.name!!.compareTo(right.participant.name!!)
        }
    }

    /**
     * The response's note is kept as the category's taltelor name.
     */
    private fun categoryFromResponse(responseCategory: Category): CompetitionCategory {
        val category = CompetitionCategory(responseCategory.id, responseCategory.name)
        category.categoryTaltelorName = responseCategory.note
        return category
    }

    /**
     * Each call fetches a date format from DateFormats.dateFormat() for the mapper.
     */
    @JvmStatic
    fun eventFromDto(eventDto: TournamentItem): Event2 = eventDto.toEventModel(DateFormats.dateFormat())

    @JvmStatic
    fun eventToTournament(event: Event2): Tournament2 = event.toEventModel(DateFormats.dateFormat())

    @JvmStatic
    fun eventDtosToTournaments(events: List<TournamentItem>?): List<Tournament2>? {
        // Two mapping steps: items become Event2 models, then those become Tournament2, mirroring
        // eventFromDto followed by eventToTournament; a null list short-circuits to null.
        return events?.toEventModels(DateFormats.dateFormat())?.toEventModels(DateFormats.dateFormat())
    }

    @JvmStatic
    fun tournamentFromDto(tournamentDto: TournamentDto): Tournament2 = tournamentDto.toTournament()

    @JvmStatic
    fun tournamentsFromDtos(tournaments: List<TournamentDto>): List<Tournament2> = tournaments.toTournaments()

    private fun categoryFromParticipant(participant: Participant2): CompetitionCategory {
        return CompetitionCategory(participant.categoryId, participant.categoryName)
    }

    // Returns the taltelor only when exactly one has the given name
    @JvmStatic
    fun findTaltelorByName(responseTaltelorCategoriesParticipants: TaltelorListResponse, taltelorName: String): TaltelorWithCategories? {
        // Matching is exact String equality, so case and spacing must agree; zero matches and
        // several matches both give null.
        return responseTaltelorCategoriesParticipants.tatamis.singleOrNull { taltelorName == it.name }
    }

    /**
     * A missing first name sorts first, and the order is case-sensitive.
     */
    private fun compareParticipantsByFirstName(left: Participant2?, right: Participant2?): Int {
        return if (left == null || left.participantFirstName == null
            || right == null || right.participantFirstName == null
        ) {
            compareValues(left?.participantFirstName, right?.participantFirstName)
        } else {
            left.participantFirstName!!.compareTo(right.participantFirstName!!)
        }
    }

    /**
     * Same rule as the first-name comparison: a missing last name sorts first, two missing names
     * compare equal, and the rest are case-sensitive.
     */
    private fun compareParticipantsByLastName(left: Participant2?, right: Participant2?): Int {
        return if (left == null || left.participantLastName == null
            || right == null || right.participantLastName == null
        ) {
            compareValues(left?.participantLastName, right?.participantLastName)
        } else {
            left.participantLastName!!.compareTo(right.participantLastName!!)
        }
    }

    /**
     * Example: a participant equal across groups A and B maps to [A.category, B.category], and
     * both occurrences then get that same list instance; a duplicate inside one group adds its
     * category twice.
     */
    @JvmStatic
    fun assignCategoriesToParticipants(categoriesGroups: List<CategoryGroup>) {
        Log.d(TAG, "populateParticipantsWithCategories2()")
        // A missing key reads as null, which is what the first pass tests to decide between
        // creating and appending.
        val participantsMap = HashMap<Participant2, MutableList<CompetitionCategory>?>()

        // categories participants to map
        for (categoryGroup in categoriesGroups) {
            for (participant in categoryGroup.participants) {
                if (participantsMap.get(participant) == null) {
                    participantsMap.set(participant, mutableListOf(categoryGroup.category))
                } else {
                    participantsMap.get(participant)!!.add(categoryGroup.category)
                }
            }
        }

        // categories from map to participants
        for (categoryGroup in categoriesGroups) {
            for (participant in categoryGroup.participants) {
                participant.categoriesInfo = participantsMap.get(participant)
            }
        }
    }

    @JvmStatic
    fun populateParticipantsFromCoaches(coachesGroups: List<ParticipantGroup>?) {
        // Unlike assignCategoriesToParticipants, each category comes from the participant's own
        // categoryId and categoryName, one new entry per occurrence, so a participant listed under
        // two coaches ends up with two copies of its category.
        Log.d(TAG, "populateParticipantsWithCategories3()")
        val participantsMap = HashMap<Participant2, MutableList<CompetitionCategory>?>()

        // categories participants to map
        if (coachesGroups != null) {
            for (categoryGroup in coachesGroups) {
                for (participant in categoryGroup.entries) {
                    if (participantsMap.get(participant) == null) {
                        participantsMap.set(participant, mutableListOf(categoryFromParticipant(participant!!)))
                    } else {
                        participantsMap.get(participant)!!.add(categoryFromParticipant(participant))
                    }
                }
            }
        }

        // categories from map to participants
        if (coachesGroups != null) {
            for (categoryGroup in coachesGroups) {
                for (participant in categoryGroup.entries) {
                    participant.categoriesInfo = participantsMap.get(participant)
                }
            }
        }
    }

    /**
     * True selects the last-name comparator, false the first-name one. Collections.sort is stable,
     * so participants with equal or missing names keep their relative order. The list is sorted in
     * place and must allow element replacement.
     */
    @JvmStatic
    fun sortParticipants2(participants: List<Participant2>, isFirstLastName: Boolean) {
        Log.d(TAG, "sort(participants)")
        Collections.sort(participants, if (isFirstLastName) participantComparatorFirstLastName else participantComparatorFirstFirstName)
    }

    @JvmStatic
    fun sortCategoriesGroups(categoriesGroups: List<CategoryGroup>) {
        Log.d(TAG, "sortCategoriesGroups()")
        Collections.sort(categoriesGroups, categoriesGroupsComparator)
    }

    /**
     * A null list is ignored; otherwise groups are reordered in place by coach name.
     */
    @JvmStatic
    fun sortCoaches(coachesGroups: List<ParticipantGroup>?) {
        Log.d(TAG, "sortCoaches()")
        if (coachesGroups != null) {
            Collections.sort(coachesGroups, coachComparator)
        }

    }

    /**
     * Null taltelor or category lists are skipped. Each category's participants must be non-null, or
     * !! throws.
     */
    @JvmStatic
    fun sortTaltelorParticipants(responseTaltelorCategoriesParticipants: TaltelorListResponse, isFirstLastName: Boolean) {
        Log.d(TAG, "sortParticipants(responseTaltelorCategoriesParticipants)")
        // Each category's participants list is reordered in place, so the response object itself
        // is changed.
        responseTaltelorCategoriesParticipants.tatamis?.forEach { taltelor ->
            taltelor.categories?.forEach { category ->
                sortParticipants2(category.participants!!, isFirstLastName)
            }
        }
    }
}
