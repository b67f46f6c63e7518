/*
 * Walks guest mode end to end under Robolectric. Before each test, startAsGuest launches the
 * package's launcher activity, taps the guest button, checks and opens the guest scaffold, and
 * waits for a seeded tournament to be listed. Tests then move through the events list, one
 * tournament's tabs, the filter panels, search and settings. They find Compose nodes by text,
 * content description, test tag or on-screen position, and mostly wait up to ten seconds rather
 * than assume a frame is ready. Settings are checked through UserSettingsRepository, and the
 * external link through the shadow application's started-activity queue.
 */
package md.netinfo.adminapp.compose.guest

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.waitUntilDoesNotExist
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import md.netinfo.adminapp.AppFlow
import md.netinfo.adminapp.R
import usersettings.UserSettingsRepository
import md.netinfo.adminapp.view.activities.MainActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Guest mode against the stand-in server, started as the app starts it: MainActivity's "Continue
 * as guest" (no login, no token), then the events list, one tournament's page and its tabs.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GuestFlowTest : AppFlow() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun waitForText(text: String, substring: Boolean = false) {
        // Waits up to 10 000 ms for at least one match; with substring true, text inside a longer
        // line also counts.
        compose.waitUntilAtLeastOneExists(hasText(text, substring = substring), 10_000)
    }

    private fun click(text: String) {
        waitForText(text)
        // onFirst picks the first of possibly several nodes with the same text, so duplicates on
        // screen do not fail the click.
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    private fun clickTab(description: String) {
        compose.waitUntilAtLeastOneExists(hasContentDescription(description), 10_000)
        compose.onAllNodesWithContentDescription(description).onFirst().performClick()
    }

    /** Ticks the check box on the row of the given label (the label itself takes no click), scrolled into view. */
    private fun tickBox(label: String) {
        waitForText(label)
        compose.onAllNodesWithText(label).onFirst().performScrollTo()
        // The label's vertical centre is read after scrolling, so it shares a frame with the box
        // bounds read next.
        val row = compose.onAllNodesWithText(label).onFirst().fetchSemanticsNode().boundsInRoot.center.y
        val boxes = compose.onAllNodes(isToggleable())
        // Picks the toggleable whose top..bottom span contains the label's centre; for example, a
        // label centred at 420 picks a box spanning 400..440. If none contains it, the index is -1
        // and boxes[-1] fails the test.
        val index = boxes.fetchSemanticsNodes().indexOfFirst { row in it.boundsInRoot.top..it.boundsInRoot.bottom }
        boxes[index].performClick()
    }

    private fun toggleFilters() {
        // The tagged control opens and closes the filter panel; g5 taps it again after applying so
        // that the list is visible.
        compose.onNodeWithTag("guest_filters").performClick()
    }

    @Before
    fun startAsGuest() {
        // The launcher intent starts whatever the manifest declares as the launcher, which is cast
        // to MainActivity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val main = open<MainActivity>(launcher)
        // The !! fails the test at once if the layout has no guest button.
        main.findViewById<View>(R.id.guestButton)!!.performClick()
        val guest = next(main)
        // The target class is checked before opening, so a wrong destination fails with a clear
        // assertion.
        assertEquals(GuestScaffoldActivity::class.java.name, guest.component!!.className)
        open<GuestScaffoldActivity>(guest)
        // Every test begins only after the events list shows the seeded tournament.
        waitForText("Moldova Open 2025")
    }

    private fun openTournament() {
        click("Moldova Open 2025")
        // The Tatamis tab's description appearing marks the tournament page as loaded.
        compose.waitUntilAtLeastOneExists(hasContentDescription("Tatamis"), 10_000)
    }

    @Test
    fun g2EventsTimeFilter() {
        waitForText("Spring Cup")
        // Ticking "from today" alone hides the seed's past event and keeps the coming one.
        toggleFilters()
        compose.waitUntilAtLeastOneExists(isToggleable(), 10_000)
        compose.onAllNodesWithText("From today").onFirst().assertExists()
        // The box is chosen by its position in the tree: index 2 is the third toggleable on the
        // open panel.
        compose.onAllNodes(isToggleable())[2].performClick()
        click("Apply")
        // Polls for up to ten seconds until no node carries the text.
        compose.waitUntilDoesNotExist(hasText("Spring Cup"), 10_000)
        waitForText("Moldova Open 2025")
    }

    @Test
    fun g3EventInfo() {
        openTournament()
        waitForText("Olga Organizer")
    }

    @Test
    fun g4Tatamis() {
        openTournament()
        clickTab("Tatamis")
        waitForText("Tatami 1")
    }

    @Test
    fun g5Categories() {
        openTournament()
        clickTab("Categories")
        waitForText("Kumite boys 10-11 -30 kg")
        waitForText("Kata girls 12-13")
        // Girls only: the boys' category goes.
        toggleFilters()
        tickBox(app.getString(R.string.female))
        // The categories panel applies with the generic apply string, while the participants panel
        // uses guest_filter_apply.
        click(app.getString(R.string.apply))
        toggleFilters()
        compose.waitUntilDoesNotExist(hasText("Kumite boys 10-11 -30 kg"), 10_000)
        waitForText("Kata girls 12-13")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun g6ParticipantsAndCard() {
        openTournament()
        clickTab("Participants")
        waitForText("Andrei Popa")
        // Girls only: Andrei goes, Maria stays.
        toggleFilters()
        tickBox(app.getString(R.string.female))
        click(app.getString(R.string.guest_filter_apply))
        compose.waitUntilDoesNotExist(hasText("Andrei Popa"), 10_000)
        click("Maria Rusu")
        waitForText(app.getString(R.string.full_name))
        // Substring matching, because the coach's name sits inside a longer line on the card.
        waitForText("Ion Coach", substring = true)
    }

    @Test
    fun g7CoachesAndClubs() {
        openTournament()
        // All coaches show with no search text.
        clickTab("Coaches")
        waitForText("Ion Coach (2)", substring = true)
        // The search by club (the top bar's unlabelled search button) keeps that club's coach only.
        val unlabelled = compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
                and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
        val bounds = unlabelled.fetchSemanticsNodes().map { it.boundsInRoot }
        // Picks the node with the smallest top and, among equal tops, the largest left through the
        // negated key. For example, tops 10, 10, 200 with lefts 20, 300, 0 choose the node at left
        // 300.
        unlabelled[bounds.indices.minWith(compareBy<Int>({ bounds[it].top }, { -bounds[it].left }))].performClick()
        compose.onNodeWithTag("guest_search").performTextInput("North Dojo")
        // The other club's coach leaving the list shows the club search took effect.
        compose.waitUntilDoesNotExist(hasText("Petru Pending", substring = true), 10_000)
        waitForText("Ion Coach (2)", substring = true)
        // The card opens on the coach's participants in this tournament; a participant's card shows the gender.
        compose.onAllNodesWithText("Ion Coach (2)", substring = true).onFirst().performClick()
        waitForText("Maria Rusu")
        click("Andrei Popa")
        waitForText(app.getString(R.string.gender))
        waitForText("Male")
    }

    @Test
    fun g8Skirmishes() {
        openTournament()
        clickTab("Skirmishes")
        waitForText("Kumite boys 10-11 -30 kg")
        // A kumite row opens on the fighters of a stored bracket fight (not seed participants).
        compose.onAllNodesWithText("Kumite boys 10-11 -30 kg").onFirst().performClick()
        // Either fighter may be shown, so the wait accepts whichever of the two names appears.
        compose.waitUntilAtLeastOneExists(hasText("Ion Ciobanu", substring = true) or hasText("Dan Moraru", substring = true), 10_000)
        // Only the kata category: the kumite skirmish goes. The panel's apply button is the
        // left one of its two unlabelled arrows.
        toggleFilters()
        tickBox("Kata girls 12-13")
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
                and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
                and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
        val bounds = buttons.fetchSemanticsNodes().map { it.boundsInRoot }
        // minBy on left picks the leftmost unlabelled button, which the comment above names as the
        // apply arrow.
        buttons[bounds.indices.minBy { bounds[it].left }].performClick()
        compose.waitUntilDoesNotExist(hasText("Kumite boys 10-11 -30 kg"), 10_000)
        waitForText("Kata girls 12-13")
    }

    @Test
    fun g9Winners() {
        openTournament()
        clickTab("Winners")
        // The category opens on its winners: Maria Rusu's line shows the day of her result, which the
        // stand-in dates from its start.
        click("Kata girls 12-13")
        waitForText("Maria Rusu")
        // LocalDate.toString gives ISO yyyy-MM-dd, so the expected text is today plus 30 days in
        // that form, found inside the longer line.
        waitForText(LocalDate.now().plusDays(30).toString(), substring = true)
    }

    @Test
    fun g10SettingsCountryAndAbout() {
        compose.onAllNodesWithContentDescription("Settings").onFirst().performClick()
        waitForText(app.getString(R.string.choose_country))
        // Five taps on the header turn automatic country choice off; then Romania is picked.
        repeat(5) {
            // The header is matched upper-cased, as displayed, and hasClickAction keeps only its
            // tappable copy; the five taps turn off the setting checked next.
            compose.onAllNodes(hasText(app.getString(R.string.app_settings).uppercase()) and hasClickAction()).onFirst().performClick()
        }
        // The stored setting is read straight after the taps, with no wait.
        assertEquals(false, UserSettingsRepository.isAutoCountryEnabled(app))
        compose.onAllNodesWithText(app.getString(R.string.choose_country)).onFirst().performClick()
        // onLast takes the last Romania match, since the dropdown entry can follow other texts
        // containing that name.
        compose.onAllNodesWithText("Romania", substring = true).onLast().performClick()
        // The pick may be stored after the click returns, so the test waits until the country
        // setting reads "RO".
        compose.waitUntil(10_000) { UserSettingsRepository.getCountry(app) == "RO" }
        click(app.getString(R.string.privacy_policy))
        // The privacy link leaves the app through an intent, so the shadow application's next
        // started activity holds it.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(app.getString(R.string.privacy_policy_link), browser.dataString)
    }
}
