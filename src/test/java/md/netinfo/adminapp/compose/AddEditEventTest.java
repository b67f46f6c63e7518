/*
 * Drives the master's event-creation flow under Robolectric. fillAndSave logs in as master and
 * opens the form from the home screen's add button. It fills the Compose fields, sets the date
 * through the platform date picker and presses Back, which is the save action. The success test
 * waits for the form to finish and reads the created row back from the server's store. The failure
 * test uses an empty name and yesterday's date, then checks that the required-field error shows
 * and later clears, that the form stays open, and that the tournaments row count is unchanged.
 */
package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.event.AddEditEventActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;
import stub.Store;

/**
 * T7: the master's home (MasterTournamentsActivity) add button opens the event form, which creates
 * an event through new_tournament on the stand-in; an event without a name or with a past date is
 * flagged and not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditEventTest extends AppFlow {

    /**
     * The empty rule launches no activity of its own; its finders search whatever Compose screen
     * the AppFlow helpers have opened.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction text(String text) {
        // Matches the exact, case-sensitive text on the merged tree and scrolls it into view.
        // Later interactions fail if more than one node carries that text.
        return ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose, text, false, false, false));
    }

    /** The text field labelled so (other texts may read the same). */
    private SemanticsNodeInteraction field(int label) {
        // hasSetTextAction narrows the label match to the editable node itself, and the label is
        // read from resources so it follows the running locale.
        return ActionsKt.performScrollTo(compose.onNode(
                FiltersKt.hasText(context().getString(label), false, false).and(FiltersKt.hasSetTextAction()), false));
    }

    /** The master opens the form from the home screen's add button and fills it in; returns it with Back (save) pressed. */
    private AddEditEventActivity fillAndSave(String name, Calendar date) {
        // The cast holds only if the master lands on MasterTournamentsActivity; any other
        // post-login screen throws ClassCastException here.
        MasterTournamentsActivity home = (MasterTournamentsActivity) logIn("master");
        home.findViewById(R.id.addTournament).performClick();
        // next(home) yields the intent the add button started, and open launches it as the form.
        AddEditEventActivity form = open(next(home));
        ActionsKt.performClick(text(context().getString(R.string.competition_type)));
        // The "Local" choice is what the success test later finds stored as type "1".
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Local", false, false, false));
        TextActionsKt.performTextInput(field(R.string.c_event_name), name);
        // The country field shows the label_required format wrapped around the country label, so
        // the lookup builds that same string instead of using the bare label.
        ActionsKt.performClick(text(context().getString(R.string.label_required, context().getString(R.string.label_country))));
        // Substring matching lets the option match an entry that shows more than the country name.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Moldova", true, false, false));
        TextActionsKt.performTextInput(field(R.string.adr_post), "Chisinau");
        TextActionsKt.performTextInput(field(R.string.adr_c), "Stadium street 1");
        // The date field opens Android's date picker; its OK button hands the date to the form.
        ActionsKt.performClick(text(context().getString(R.string.c_event_date)));
        // Idling first lets the click's dialog exist before getLatestDialog reads it; otherwise
        // the cast could see no dialog or an older one.
        compose.waitForIdle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is what updateDate expects, so it passes straight
        // through; for example, a March date gives 2.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Only the positive button fires the date-set listener that hands the date to the form;
        // updateDate alone changes just the dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        compose.waitForIdle();
        ActionsKt.performClick(text(context().getString(R.string.button_back)));
        return form;
    }

    /**
     * The offset is taken from the device clock at run time, so inDays(30) is always in the future
     * and inDays(-1) is yesterday.
     */
    private static Calendar inDays(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        return date;
    }

    @Test
    public void aNewEventIsCreatedAndTheScreenReturnsIt() {
        Calendar date = inDays(30);
        AddEditEventActivity form = fillAndSave("Autumn Cup", date);
        // Saving is asynchronous, so the test polls until the form finishes before it reads the
        // store.
        waitFor(form::isFinishing);

        assertEquals(context().getString(R.string.msg_event_saved), ShadowToast.getTextOfLatestToast());
        JsonObject event = server.store().find("tournaments", "tournament_name", "Autumn Cup");
        assertNotNull(event);
        // The same Calendar the picker received is formatted as yyyy-MM-dd in Locale.US, so the
        // check compares ASCII digits of that exact day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime()), Store.str(event, "tournament_date"));
        assertEquals("1", Store.str(event, "type")); // EventType.LOCAL
        assertEquals("Chisinau", Store.str(event, "city"));
        assertEquals("Stadium street 1", Store.str(event, "address"));
        // RESULT_OK is the form's signal to its caller that the event was created.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    private boolean fieldRequiredShown() {
        // With atLeastOneRootRequired true and no failure message, a missing error text yields an
        // empty list rather than a failure, so the method can report false.
        return !FindersKt.onAllNodesWithText(compose, context().getString(R.string.error_field_required), false, false, false)
                .fetchSemanticsNodes(true, "").isEmpty();
    }

    @Test
    public void anEventWithoutANameOrWithAPastDateIsFlaggedAndNotSent() {
        // The count is taken before anything is filled, so a row stored by either Back press shows
        // up as a larger count at the end.
        int tournaments = server.store().rows("tournaments").size();
        AddEditEventActivity form = fillAndSave("", inDays(-1));
        compose.waitForIdle();
        assertTrue(fieldRequiredShown());
        // Once the name is typed its error goes, and the past date still keeps the event back.
        TextActionsKt.performTextInput(field(R.string.c_event_name), "Past Cup");
        ActionsKt.performClick(text(context().getString(R.string.button_back)));
        compose.waitForIdle();
        assertFalse(fieldRequiredShown());
        // The form staying open shows the past date alone still blocks the save.
        assertFalse(form.isFinishing());
        assertEquals(tournaments, server.store().rows("tournaments").size());
    }
}
