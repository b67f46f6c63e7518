package recorder

/** One participant of recorder/get_participants; nothing in the tree reads its fields yet, so it declares none. */
class ParticipantDto
