/*
 * Turns flat coach rows, each carrying one category name, into Coach objects: rows are grouped by
 * id, the first row of a group builds the Coach, and rows with equal details merge into one
 * CoachDetails that lists every row's category.
 */
package app.viewmodel.di

import domain.Coach
import participant.CategoryDto
import participant.CoachDetails

/**
 * An id that is null or not a whole number becomes 0; coachDetails starts empty and is filled
 * later by groupCoachParticipants.
 */
fun CoachParticipantDto.toCoachParticipant(): Coach {
    return Coach(
            id = this.id?.toIntOrNull() ?: 0,
            name = this.name ?: "",
            surname = this.surname ?: "",
            coachDetails = mutableListOf()
    )
}

fun List<CoachParticipantDto?>.groupCoachParticipants(): List<Coach> {
    // Grouping data by coach
    val groupedDtos: Map<String?, List<CoachParticipantDto?>> = this.groupBy { it?.id }

    // Convert the first dto of each group to a coach
    val groupedCoachList =
            groupedDtos.keys.mapNotNull { coachId ->
                val dto = this.filterNotNull().filter { it.id == coachId }.firstOrNull()
                dto?.toCoachParticipant()
            }

    // Set coach details for each coach
    groupedDtos.values.forEach { itemsForCoach ->
        var coach: Coach? = null
        // The lookup uses the parsed int id. A group whose first row is null or has no id gets no
        // details. Ids that parse to the same number, such as "7" and "07", make singleOrNull
        // return null.
        itemsForCoach.get(0)?.id?.let { id ->
            coach = groupedCoachList.singleOrNull { it.id == (id.toIntOrNull() ?: 0) }
        }
        // toCoachDetail leaves out the category name, so rows for one coach that differ only in
        // category share a key; a null key comes only from a null row.
        val groupedCoachDetails: Map<CoachDetails?, List<CoachParticipantDto?>> =
                itemsForCoach.groupBy { it?.toCoachDetail() }

        // For example, three rows with equal details and categories A, B and C give one
        // CoachDetails holding three CategoryDtos.
        var listCoachDetails =
                groupedCoachDetails
                        .filter { it.key != null }
                        .mapNotNull { (coachProfile, itemsForProfile) ->
                            coachProfile?.copy(
                                    categoriesInfo =
                                            itemsForProfile.map { coach ->
                                                CategoryDto(
                                                        "",
                                                        coach?.categoryName ?: "",
                                                        "",
                                                        "",
                                                        0,
                                                        ""
                                                )
                                            }
                            )
                        }
        // This changes the Coach held inside groupedCoachList, so that list must be built before
        // this loop.
        coach?.coachDetails = listCoachDetails
    }
    return groupedCoachList
}

/**
 * The arguments are positional and must follow the order of the CoachDetails constructor.
 */
fun CoachParticipantDto.toCoachDetail(): CoachDetails {
    return CoachDetails(
            this.name ?: "",
            "",
            this.email ?: "",
            this.phone ?: "",
            this.address ?: "",
            "",
            "",
            this.city ?: "",
            this.age?.toIntOrNull() ?: 0,
            0.0f,
            "",
            "",
            this.subject ?: "",
            this.sport ?: "",
            this.level ?: "",
            "",
            this.surname ?: "",
            "",
            "",
            "",
            listOf(),
            this.additionalInfo ?: "",
            this.photo ?: "",
            this.photo ?: "",
            this.notes ?: "",
            ""
    )
}
