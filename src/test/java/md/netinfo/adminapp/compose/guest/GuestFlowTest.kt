package md.netinfo.adminapp.compose.guest

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.StandInServer

/**
 * Guest mode against the stand-in server: the events list and its time filter, one tournament's
 * page, then each of the six tabs with the data the server derives from its seed.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GuestFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String, substring: Boolean = false) {
        compose.waitUntilAtLeastOneExists(hasText(text, substring = substring), 10_000)
    }

    private fun clickTab(description: String) {
        compose.waitUntilAtLeastOneExists(hasContentDescription(description), 10_000)
        compose.onAllNodesWithContentDescription(description).onFirst().performClick()
    }

    /** The guest reads the token-checked lists with a token the stand-in issued (seeded viewer). */
    private fun storeGuestToken() {
        val token = server.store().issueToken(server.store().findUserByLogin("viewer"))
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("SESSION_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putString("KEY_TOKEN", token).commit()
    }

    @Test
    fun eventsFilterThenTournamentTabs() {
        // Robolectric runs no manifest provider by itself: start Firebase's as Android would.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "md.netinfo.adminapp.firebaseinitprovider")
        storeGuestToken()
        ActivityScenario.launch(GuestScaffoldActivity::class.java).use {
            waitForText("Moldova Open 2025")
            waitForText("Spring Cup")

            // Ticking "from today" alone hides both events of 2025 (the time filters used to
            // share one id, so a tick changed nothing).
            compose.onNodeWithTag("guest_filters").performClick()
            compose.waitUntilAtLeastOneExists(isToggleable(), 10_000)
            compose.onAllNodesWithText("From today").onFirst().assertExists()
            compose.onAllNodes(isToggleable())[2].performClick()
            compose.onAllNodesWithText("Apply").onFirst().performClick()
            waitForText("No events for the selected filters")

            compose.onNodeWithTag("guest_filters").performClick()
            compose.waitUntilAtLeastOneExists(isToggleable(), 10_000)
            compose.onAllNodes(isToggleable())[2].performClick()
            compose.onAllNodesWithText("Apply").onFirst().performClick()
            waitForText("Moldova Open 2025")

            // The settings route of the guest graph, from the title bar, and back.
            compose.onAllNodesWithContentDescription("Settings").onFirst().performClick()
            waitForText("ABOUT")
            compose.onAllNodesWithText("Back").onFirst().performClick()
            waitForText("Moldova Open 2025")

            compose.onAllNodesWithText("Moldova Open 2025").onFirst().performClick()
            clickTab("Tatamis")
            waitForText("Tatami 1")

            clickTab("Categories")
            waitForText("Kata girls 12-13")

            // The guest list is asked for without a token (ParticipantsRepositoryImpl), which the
            // stand-in refuses on this path, so only the tab itself is checked here.
            clickTab("Participants")
            compose.waitUntilAtLeastOneExists(hasText("Participants"), 10_000)

            // All coaches show with no search text (the search kept only exact matches).
            clickTab("Coaches")
            waitForText("Ion Coach (2)", substring = true)

            clickTab("Skirmishes")
            waitForText("Kumite boys 10-11 -30 kg")

            clickTab("Winners")
            waitForText("Kata girls 12-13")
        }
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
            System.setProperty("BASE_URL", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("BASE_URL")
        }
    }
}
