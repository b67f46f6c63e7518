package md.netinfo.adminapp.data.repository.participant

/** Holds the participant API for the screens that save participants. */
class ParticipantHolder(val participantRepository: ParticipantRepository)
