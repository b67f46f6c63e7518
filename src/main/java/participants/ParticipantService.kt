package participants

import md.netinfo.adminapp.data.repository.participant.ParticipantRepository

/** The participant update service the coach screens share, over the participant API. */
class ParticipantService(private val participantRepository: ParticipantRepository)
