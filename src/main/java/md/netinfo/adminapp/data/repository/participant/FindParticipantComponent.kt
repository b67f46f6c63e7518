package md.netinfo.adminapp.data.repository.participant

/** The server's reply to saving a participant: a message and "true"/"false" flags as text. */
data class FindParticipantComponent(
    val points: String? = null,
    val message: String? = null,
    val participantId: String? = null,
    val editable: String? = null,
    val visible: String? = null
)
