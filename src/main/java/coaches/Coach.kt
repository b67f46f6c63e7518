package coaches

import java.io.Serializable

/** A coach who asked to take part in a tournament (get_participation_candidates). */
data class Coach(
    val id: String,
    val firstName: String,
    val lastName: String,
    val rank: String?,
    val phone: String,
    val email: String,
    val address: String,
    val birthDate: String,
    val postalCode: String,
    val active: Boolean,
    val mobile: String,
    val fax: String,
    val note: String,
    val remarks: String,
    val status: String,
    val updatedAt: String,
    val createdBy: String,
    val photoPath: String? = null,
    val participantsCount: String = "",
    val competition: String? = null,
    val gender: String? = null,
    val height: String? = null,
    val weight: String? = null,
    val nationality: String? = null,
    val experience: String? = null,
    val coachSince: String? = null
) : Serializable
