package dto.mapper

/** One coach of get_participation_candidates, read by CoachCandidateMapper; activeFlag "1" means active. */
data class CoachCandidateDto(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val rank: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val birthDate: String? = null,
    val postalCode: String? = null,
    val activeFlag: String? = null,
    val mobile: String? = null,
    val fax: String? = null,
    val note: String? = null,
    val remarks: String? = null,
    val status: String? = null,
    val updatedAt: String? = null,
    val createdBy: String? = null,
    val participantsCount: String? = null
)
