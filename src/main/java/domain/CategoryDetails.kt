package domain

/** A category of a tournament with its fight times (mm:ss) and its participants. */
data class CategoryDetails(
    val id: Int,
    val name: String,
    val categoryTypeId: Int,
    val categoryTypeName: String,
    val genderId: Int,
    val gender: String,
    val ageFrom: Int,
    val ageTo: Int,
    val weightFrom: Float,
    val weightTo: Float,
    val time1: String,
    val time2: String,
    val time3: String,
    val time4: String,
    val description: String,
    val isOwner: Boolean,
    val stage: String,
    val location: String,
    val taltelor: String,
    val participants: List<CategoryParticipant>
)
