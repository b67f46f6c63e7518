package domain

/** A participant entry of a tatami's category. */
data class TatamiInfo(
    val participantId: String,
    val participantName: String,
    val coachName: String,
    val city: String,
    val forDate: String,
    val time: String,
    val registrarName: String,
    val registrarCity: String,
    val secInTaltelorList: String,
    val status: String,
    val withLeave: Boolean
)
