package participant

import java.io.Serializable
import kotlinx.serialization.Serializable as RouteSerializable

/** A participant of a tournament with the coach and registrar who entered them; also the guest participant card's typed route. */
@RouteSerializable
data class CoachDetails(
    val coachName: String,
    val registrarName: String,
    val club: String,
    val participantId: String,
    val participantName: String,
    val participantFirstName: String,
    val participantLastName: String,
    val gender: String,
    val age: Int,
    val weight: Float,
    val height: String,
    val birthday: String,
    val qdan: String,
    val iko: String,
    val photo: String,
    val issue: String,
    val country: String,
    val categoryName: String,
    val categoryId: String,
    val participationsInCategories: String,
    val categoriesInfo: List<CategoryDto>,
    val history: String,
    val cityRegistrar: String,
    val participantCity: String,
    val regionRegistrar: String,
    val sportRank: String
) : Serializable
