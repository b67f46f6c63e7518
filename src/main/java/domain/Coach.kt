package domain

import participant.CoachDetails

/** A coach (club) of a tournament in guest mode, with the participants it brought. */
data class Coach(
    val id: Int,
    val name: String,
    val surname: String,
    var coachDetails: List<CoachDetails>
)
