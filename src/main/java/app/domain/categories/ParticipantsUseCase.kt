package app.domain.categories

import app.domain.participants.ParticipantsRepository

/** The participants use case the coach's participants view model is given, over the participants repository. */
class ParticipantsUseCase(private val repository: ParticipantsRepository)
