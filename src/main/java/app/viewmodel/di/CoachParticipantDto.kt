package app.viewmodel.di

/** One row of get_guest_coaches: a coach with one of its participants' details, read by CoachParticipantMapper. */
data class CoachParticipantDto(
    val id: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val city: String? = null,
    val age: String? = null,
    val subject: String? = null,
    val sport: String? = null,
    val level: String? = null,
    val additionalInfo: String? = null,
    val photo: String? = null,
    val notes: String? = null,
    val categoryName: String? = null
)
