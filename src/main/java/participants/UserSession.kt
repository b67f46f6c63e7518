package participants

/** The coach's session side of the participant service, given to the coach view model. */
class UserSession(private val participantService: ParticipantService)
