package app.data.guest

import app.domain.skirmish.OneSkirmish

fun ResponseOneSkirmishDto.toOneSkirmish(): OneSkirmish {
    // Null participant entries are skipped; missing or non-numeric capacity becomes 0.
    return OneSkirmish(
        id = this.id ?: "",
        name = this.name ?: "",
        time = this.time ?: "",
        capacity = this.capacity?.toIntOrNull() ?: 0,
        place = this.place ?: "",
        participants = this.participants.orEmpty().filterNotNull().map { it.toParticipant() }
    )
}
