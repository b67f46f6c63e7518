package participants

/** The coach's tournament side of the participant service, given to the coach view model. */
class TournamentRepository(private val participantService: ParticipantService)
