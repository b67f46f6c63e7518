package taltelor

/** One participant entry of a TaltelorGroupDto, read by TaltelorInfoMapper. */
data class TaltelorInfoDto(
    val participantId: String? = null,
    val participantName: String? = null,
    val coachName: String? = null,
    val city: String? = null,
    val forDate: String? = null,
    val time: String? = null,
    val registrarName: String? = null,
    val registrarCity: String? = null,
    val secInTaltelorList: String? = null,
    val status: String? = null
)
