package domain

/** A participant of a category, as get_participants_by_tournament_categories lists it. */
data class CategoryParticipant(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val participantName: String,
    val birthday: String,
    val club: String,
    val region: String,
    val sportRank: String,
    val photo: String,
    val participantNumber: String,
    val categoryName: String,
    val iko: String,
    val registrarName: String,
    val height: Int,
    val history: String,
    val qdan: String,
    val qdanName: String,
    val age: Int,
    val weight: Float,
    val countryId: Int,
    val city: String,
    val coachName: String,
    val coachId: Int,
    val teamId: Int
)
