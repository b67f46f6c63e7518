package md.netinfo.adminapp.data.repository.category

/** One participant of a CategoryDto, read by CategoryParticipantDtoKt; numbers are text. */
data class ParticipantDto(
    val id: String? = null,
    val participantId: String? = null,
    val firstName: String? = null,
    val participantFirstName: String? = null,
    val lastName: String? = null,
    val participantLastName: String? = null,
    val participantName: String? = null,
    val patronymic: String? = null,
    val birthday: String? = null,
    val club: String? = null,
    val region: String? = null,
    val sportRank: String? = null,
    val photo: String? = null,
    val participantNumber: String? = null,
    val categoryName: String? = null,
    val iko: String? = null,
    val registrarName: String? = null,
    val height: String? = null,
    val history: String? = null,
    val qdan: String? = null,
    val qdanName: String? = null,
    val qdanFallback: String? = null,
    val age: String? = null,
    val weight: String? = null,
    val countryId: String? = null,
    val city: String? = null,
    val coachName: String? = null,
    val coachId: String? = null,
    val teamId: String? = null
)
