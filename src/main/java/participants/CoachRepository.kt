package participants

/** The coach repository given to the coach view model. */
class CoachRepository
