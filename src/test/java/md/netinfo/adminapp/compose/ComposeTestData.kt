package md.netinfo.adminapp.compose

import coaches.Coach
import tournament.Tournament2

/** Domain objects the Compose screen tests pass as extras (Kotlin defaults are out of Java's reach). */
object ComposeTestData {
    /** The seeded coach (user 3) as a participation candidate with [participants] participants. */
    @JvmStatic
    fun coach(participants: String): Coach = Coach(
        "3", "Ion", "Coach", null, "+37360000003", "coach@example.test", "Balti", "1985-07-21", "", true,
        "", "", "", "", "pending", "", "", participantsCount = participants
    )

    @JvmStatic
    fun tournament(id: String, name: String): Tournament2 = Tournament2(id = id, name = name, title = name)
}
