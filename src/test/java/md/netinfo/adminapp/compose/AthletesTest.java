/*
 * Exercises the coach's athletes screen and athlete form under Robolectric. athletes() logs in as
 * coach, opens the drawer's participants item and waits for a seeded active athlete to appear. The
 * tests then drive the Compose list and form through text and content-description finders. Each
 * outcome is checked in the server's store by athlete id: restoring from the archived tab sets
 * activeText to "1", editing a row changes lastName, and an empty new form shows the missing-value
 * message while the athletes row count stays the same.
 */
package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.athlete.AddEditAthleteActivity;
import md.netinfo.adminapp.compose.athletes.AthletesActivity;
import stub.Store;

/**
 * C2 and C3: the coach's drawer item (participants) opens the athletes screen, which lists, archives
 * and restores athletes on the stand-in; a row opens the athlete form, which saves; the add button
 * opens an empty form, which flags the missing names.
 */
@RunWith(RobolectricTestRunner.class)
public class AthletesTest extends AppFlow {

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /** The coach logs in from the start screen and opens the drawer's participants item. */
    private AthletesActivity athletes() {
        // drawer taps the navigation item, and open launches the intent it started as the athletes
        // screen.
        AthletesActivity list = open(drawer(logIn("coach"), R.id.nav_view, R.id.participants));
        // Waiting for a known active row means every caller starts from a loaded list rather than
        // an empty first frame.
        waitFor(() -> shown("Dan Moraru"));
        return list;
    }

    private SemanticsNodeInteraction node(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    private boolean shown(String text) {
        // Returns false instead of failing when nothing matches, so waitFor can poll for a row
        // appearing or disappearing.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(true, "").isEmpty();
    }

    private static String athleteField(String id, String key) {
        // Reads the store afresh on every call, so a polling lambda sees changes made after a
        // click.
        return Store.str(server.store().find("athletes", "id", id), key);
    }

    @Test
    public void listsActiveAthletesAndRestoresAnArchivedOne() {
        athletes();
        // The archived athlete must be absent from the default tab first; otherwise the restore
        // check below would prove nothing.
        assertFalse(shown("Ana Ciobanu"));

        ActionsKt.performClick(node(context().getString(R.string.menu_tab_archived_names)));
        waitFor(() -> shown("Ana Ciobanu"));
        // onNodeWithContentDescription needs a single match, so the archived tab must show exactly
        // one restore control.
        ActionsKt.performClick(FindersKt.onNodeWithContentDescription(compose, "restore an athlete", false, false, false));
        // Both conditions are waited on together: the store flag turns to "1", and the row leaves
        // the archived tab once the list reloads.
        waitFor(() -> "1".equals(athleteField("502", "activeText")) && !shown("Ana Ciobanu"));
        waitFor(() -> context().getString(R.string.athletes_activity_archive_athlete_restore_success)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRowOpensTheFormWhichSavesTheAthlete() {
        AthletesActivity list = athletes();
        ActionsKt.performClick(node("Dan Moraru"));
        AddEditAthleteActivity form = open(next(list));
        // The surname showing confirms the chosen athlete's data reached the form before any
        // editing starts.
        waitFor(() -> shown("Moraru"));
        // The form needs a gender: the dropdown hands its label's code to it.
        ActionsKt.performClick(ActionsKt.performScrollTo(node(context().getString(R.string.gender))));
        ActionsKt.performClick(node(context().getString(R.string.male)));
        SemanticsNodeInteraction lastName = ActionsKt.performScrollTo(node(context().getString(R.string.last_name_label)));
        // Replacement clears the prefilled surname; performTextInput would add to it instead.
        TextActionsKt.performTextReplacement(lastName, "Moraru-Popa");
        compose.waitForIdle();
        // The save button is a View outside Compose, so it is found by id. The waitForIdle before
        // it lets the replaced text reach the form state.
        form.findViewById(R.id.floatingButton).performClick();
        waitFor(form::isFinishing);

        assertEquals(context().getString(R.string.message_athlete_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Moraru-Popa", athleteField("501", "lastName"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void aNewAthleteWithoutNamesIsFlaggedAndNotSent() {
        // Counted before the screen opens, so the final comparison covers anything the whole flow
        // might send.
        int athletes = server.store().rows("athletes").size();
        AthletesActivity list = athletes();
        list.findViewById(R.id.floatingButton).performClick();
        AddEditAthleteActivity form = open(next(list));
        compose.waitForIdle();
        // Saving with every field still empty is what triggers the missing-value messages.
        form.findViewById(R.id.floatingButton).performClick();
        compose.waitForIdle();
        // The check passes if any field shows the message; it does not count how many fields were
        // flagged.
        assertTrue(shown(context().getString(R.string.message_enter_value)));
        assertFalse(form.isFinishing());
        assertEquals(athletes, server.store().rows("athletes").size());
    }
}
