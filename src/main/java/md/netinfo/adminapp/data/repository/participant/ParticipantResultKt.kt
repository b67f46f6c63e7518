/*
 * Converts a FindParticipantComponent server reply into a ParticipantResult. It parses the points,
 * turns the reply's message text into a status, and reads the editable, visible and participantId
 * strings as nullable booleans.
 */
package md.netinfo.adminapp.data.repository.participant

import md.netinfo.adminapp.data.repository.participant.ParticipantResult

/**
 * Преобразовать [FindParticipantComponent] в [ParticipantResult]
 */
fun FindParticipantComponent.toParticipantResult(): ParticipantResult {
  // A missing or non-integer value becomes 0, e.g. "12" gives 12 while "12.5" or null gives 0.
  val intPoints = this.points?.toIntOrNull() ?: 0

  // Matching is exact and case-sensitive, and both "OK" and "Participant updated" give
  // PARTICIPANT_UPDATED.
  val message = when (this.message) {
    "OK" -> ParticipantResult.Status.PARTICIPANT_UPDATED
    "Input data insufficient" -> ParticipantResult.Status.DATA_INSUFFICIENT
    "Insufficient rights" -> ParticipantResult.Status.INSUFFICIENT_RIGHTS
    "Database error" -> ParticipantResult.Status.DATABASE_ERROR
    "Participant updated" -> ParticipantResult.Status.PARTICIPANT_UPDATED
    "Tournament is closed to edit request" -> ParticipantResult.Status.TOURNAMENT_CLOSED
    "Tournament locked" -> ParticipantResult.Status.TOURNAMENT_LOCKED
    else -> {
      // Иначе участник считается созданным, если participantId разбирается как true.
      val isParticipantAdded = this.participantId?.toBoolean() == true
      if (isParticipantAdded) ParticipantResult.Status.PARTICIPANT_CREATED
      else null
    }
  }

  // String.toBoolean is true only for "true" in any letter case, so other text gives false while a
  // null field stays null.
  val isEditResult = this.editable?.toBoolean()

  val isVisibleResult = this.visible?.toBoolean()

  val isAddedResult = this.participantId?.toBoolean()

  return ParticipantResult(intPoints, message, isEditResult, isVisibleResult, isAddedResult)
}
