package md.netinfo.adminapp.compose

import androidx.core.content.FileProvider
import coaches.Coach
import org.robolectric.util.ReflectionHelpers
import tournament.Tournament2

/** Domain objects the Compose screen tests pass as extras (Kotlin defaults are out of Java's reach). */
object ComposeTestData {
    /** The seeded coach (user 3) as a participation candidate with [participants] participants. */
    @JvmStatic
    fun coach(participants: String): Coach = Coach(
        "3", "Ion", "Coach", null, "+37360000003", "coach@example.test", "Balti", "1985-07-21", "", true,
        "", "", "", "", "pending", "", "", participantsCount = participants
    )

    /**
     * FileProvider keeps each authority's roots for the process, and Robolectric gives every test
     * its own cache folder: the roots are dropped so the next photo picker reads this test's.
     */
    @JvmStatic
    fun forgetFileProviderRoots() {
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @JvmStatic
    fun tournament(id: String, name: String): Tournament2 = Tournament2(id = id, name = name, title = name)
}
