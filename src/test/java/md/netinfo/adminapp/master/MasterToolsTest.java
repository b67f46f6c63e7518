/*
 * Checks the master's and admin's management screens under Robolectric. The tests mix View-based
 * screens (the home list, the tournament page, floating buttons) with Compose content found
 * through the empty compose rule. tournament101 is the shared route for three tests: it logs in as
 * admin, opens the first home row, opens the edit menu and presses one of its buttons, then
 * returns the intent that button started. Each test acts on Compose nodes, polls with waitFor
 * until the server's store shows the change, and then checks toasts, remaining rows or stored
 * field values.
 */
package md.netinfo.adminapp.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.coach.CoachCandidateActivity;
import md.netinfo.adminapp.view.activities.OneTournamentActivity;
import md.netinfo.adminapp.view.activities.master.AttachmentActivity;
import md.netinfo.adminapp.view.activities.master.AttachmentsActivity;
import md.netinfo.adminapp.view.activities.master.CoachesActivity;
import md.netinfo.adminapp.view.activities.master.categories.CategoriesActivity;
import md.netinfo.adminapp.view.activities.master.categories.EditCategoryActivity;
import md.netinfo.adminapp.view.activities.master.tatamies.AddTatamiesCategoriesActivity;
import stub.Store;

/**
 * M1-M4 against the stand-in server: the master's categories from the drawer; tatamis and categories,
 * coach candidates and attachments from the admin's tournament 101 (the home list's row, then its
 * button menu).
 */
@RunWith(RobolectricTestRunner.class)
public class MasterToolsTest extends AppFlow {

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction text(String text) {
        // Matches exact, case-sensitive text on the merged tree; interactions fail if more than
        // one node carries that text.
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    private SemanticsNodeInteraction text(int text) {
        return text(context().getString(text));
    }

    private boolean shown(SemanticsMatcher matcher) {
        // An empty match returns false instead of failing, which lets waitFor poll for nodes
        // appearing or disappearing.
        return !compose.onAllNodes(matcher, false).fetchSemanticsNodes(true, "").isEmpty();
    }

    private boolean shown(String text) {
        return shown(FiltersKt.hasText(text, false, false));
    }

    private static void click(SemanticsNodeInteraction node) {
        ActionsKt.performClick(node);
    }

    /** Tournament 101 from the admin's home list; its button menu's button opens the screen, returned started. */
    private static Intent tournament101(int buttonId) {
        Activity home = logIn("admin");
        RecyclerView list = home.findViewById(R.id.eventRecyclerView);
        // The adapter can be set and filled after the activity starts, so the first row is read
        // only once it holds at least one item.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The click goes to the first row's competition item, which the route treats as tournament
        // 101.
        rowAt(list, 0).findViewById(R.id.rl_competition_item).performClick();
        OneTournamentActivity one = open(next(home));
        // The edit button opens the button menu, whose buttons the caller selects by id.
        one.findViewById(R.id.editFab).performClick();
        one.findViewById(buttonId).performClick();
        return next(one);
    }

    @Test
    public void m1_aCategoryIsDeletedAndTheKataOneFilteredAndEdited() {
        // launch starts the drawer's intent as the categories screen; the kumite men row appearing
        // marks the list as loaded.
        CategoriesActivity categories = launch(drawer(logIn("master"), R.id.activityMenuNavigationView, R.id.categories));
        waitFor(() -> shown("Kumite men 18+ -75 kg"));

        // The row's delete control, confirmed, removes the master's own kumite category.
        click(compose.onNode(FiltersKt.hasContentDescription(context().getString(R.string.dialog_delete), false, false)
                .and(FiltersKt.hasAnyAncestor(FiltersKt.hasText("Kumite boys 10-11 -30 kg", false, false))), false));
        // The confirm button carries the same delete text as the row control's description, so
        // this click confirms the deletion.
        click(text(R.string.dialog_delete));
        // Category 201 disappearing from the store shows the delete reached the server.
        waitFor(() -> server.store().find("categories", "category_id", "201") == null);
        waitFor(() -> !shown("Kumite boys 10-11 -30 kg"));
        assertEquals(categories.getString(R.string.category_removed), ShadowToast.getTextOfLatestToast());

        click(text(R.string.category_type_filter));
        click(text("Kata"));
        // With Kata picked in the type filter, the kumite men row is expected to leave the list.
        waitFor(() -> !shown("Kumite men 18+ -75 kg"));

        // The Kata row opens the form without the kumite's upper category; a new upper age saves.
        click(text("Kata girls 12-13"));
        EditCategoryActivity edit = launch(next(categories));
        // The save button's description appearing marks the edit form as ready.
        waitFor(() -> shown(FiltersKt.hasContentDescription(context().getString(R.string.save), false, false)));
        assertFalse(shown(context().getString(R.string.category_over)));
        SemanticsNodeInteraction ageTo = compose.onNode(FiltersKt.hasText(context().getString(R.string.ageTo), false, false)
                .and(FiltersKt.hasSetTextAction()), false);
        // An upper age below the lower one (12) is flagged on the lower one and not sent.
        TextActionsKt.performTextReplacement(ageTo, "11");
        click(FindersKt.onNodeWithContentDescription(compose, context().getString(R.string.save), false, false, false));
        waitFor(() -> shown(context().getString(R.string.age_from_beyond)));
        assertFalse(edit.isFinishing());
        // The store still holds the old upper age of 13, showing the flagged form was not sent.
        assertEquals("13", Store.str(server.store().find("categories", "category_id", "202"), "age_to"));
        TextActionsKt.performTextReplacement(ageTo, "14");
        click(FindersKt.onNodeWithContentDescription(compose, context().getString(R.string.save), false, false, false));
        // 14 is not below the lower age of 12, so this save goes through and the form finishes.
        waitFor(edit::isFinishing);
        assertEquals("14", Store.str(server.store().find("categories", "category_id", "202"), "age_to"));
    }

    @Test
    public void m2_aTatamiACategoryWeightAndATatamiLinkAreGivenToTheTournament() {
        AddTatamiesCategoriesActivity tatamis = launch(tournament101(R.id.categoriesFab));
        // Waits for both the tatami list and the weight list before any click.
        waitFor(() -> shown("Tatami 3") && shown("-35 kg"));

        click(text("Tatami 3"));
        // Tapping Tatami 3 is expected to add a row, bringing tournament 101 to three
        // taltelor_config rows.
        waitFor(() -> server.store().findAll("taltelor_config", "tournament_id", "101").size() == 3);

        // A long press on tatami 1 opens its colour and live link.
        ActionsKt.performSemanticsAction(text("Tatami 1"), SemanticsActions.INSTANCE.getOnLongClick());
        click(text(R.string.dialog_text));
        click(text("Blue"));
        TextActionsKt.performTextReplacement(compose.onNode(FiltersKt.hasText(context().getString(R.string.dialog_translation_link), false, false)
                .and(FiltersKt.hasSetTextAction()), false), "https://example.test/live/new");
        click(text(R.string.dialog_save));
        // tatami1() reads the store on each poll, so the wait sees the saved link.
        waitFor(() -> "https://example.test/live/new".equals(Store.str(tatami1(), "translation_link_1")));
        // The chosen colour is stored in theme_id as the hex string asserted here.
        assertEquals("#1976D2", Store.str(tatami1(), "theme_id"));
        waitFor(() -> tatamis.getString(R.string.data_saved_successfully).equals(ShadowToast.getTextOfLatestToast()));

        // The -35 kg weight of the kumite category (and its +35 kg pair) goes to the tournament.
        click(text("-35 kg"));
        // The weight and its pair add two rows, which the test expects to bring the tournament's
        // categories to four.
        waitFor(() -> server.store().findAll("tournament_categories", "tournament_id", "101").size() == 4);
    }

    private static JsonObject tatami1() {
        // Scans the tournament's tatami rows for taltelor_id "1". Throwing instead of returning
        // null makes a lost row fail with a clear message.
        for (JsonObject row : server.store().findAll("taltelor_config", "tournament_id", "101")) {
            if ("1".equals(Store.str(row, "taltelor_id"))) {
                return row;
            }
        }
        throw new AssertionError("tatami 1 left tournament 101");
    }

    @Test
    public void m3_aCoachCandidateIsApprovedWithHisSwitchAndOpenedFromHisRow() {
        CoachesActivity coaches = launch(tournament101(R.id.coachesFab));
        // Switches are the toggleable nodes, so one appearing marks the candidate list as loaded.
        waitFor(() -> shown(FiltersKt.isToggleable()));

        // Only the pending coach's switch is off.
        click(compose.onNode(FiltersKt.isOff(), false));
        // get(0) expects at least one candidate row for coach 9.
        waitFor(() -> "1".equals(Store.str(server.store().findAll("participation_candidates", "coach_id", "9").get(0), "approved")));
        waitFor(() -> !shown(FiltersKt.isOff()));
        assertEquals(coaches.getString(R.string.participation_approved), ShadowToast.getTextOfLatestToast());

        JsonObject pending = server.store().findUserById("9");
        // The row text is built from the stored first and last names, so it follows the seed data
        // rather than a literal.
        click(text(Store.str(pending, "first_name") + " " + Store.str(pending, "last_name")));
        // next returns the started intent, so checking its component is enough without launching
        // the candidate screen.
        assertEquals(CoachCandidateActivity.class.getName(), next(coaches).getComponent().getClassName());
    }

    /** The add button shows on tablets only. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void m4_anAttachmentIsDownloadedDeletedAndANewOneUploaded() throws Exception {
        // The write permission is granted before the screen opens, ahead of the download.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AttachmentsActivity attachments = launch(tournament101(R.id.attachFab));
        waitFor(() -> shown("Regulations"));

        click(FindersKt.onNodeWithContentDescription(compose, "file icon", false, false, false));
        // The toast text carries the saved path after the "Saved to " prefix; the next line strips
        // the prefix to read the file back.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Saved to "));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("Saved to ".length()));
        // The saved file must hold exactly the attachment's text, decoded as UTF-8.
        assertEquals("Regulations of Moldova Open 2025", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        click(FindersKt.onNodeWithContentDescription(compose, "delete icon", false, false, false));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store's file list emptying shows the delete reached the server.
        waitFor(() -> server.store().files().isEmpty());

        // The add button's form: the picked file comes back from Android's picker as a content result.
        attachments.findViewById(R.id.composeFab).performClick();
        AttachmentActivity upload = launch(next(attachments));
        // createTempFile gives a real file whose file Uri can be returned as the picker's result.
        File file = File.createTempFile("rules", ".txt");
        Files.write(file.toPath(), "new rules".getBytes(StandardCharsets.UTF_8));
        click(text(R.string.choose_file));
        // receiveResult delivers the file Uri to the form as if the picker opened by choose_file
        // had returned RESULT_OK.
        shadowOf(upload).receiveResult(next(upload), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        click(text(R.string.upload));
        waitFor(upload::isFinishing);
        // Exactly one file after the earlier delete means the upload added it, and it must hold
        // the temp file's text.
        assertEquals(1, server.store().files().size());
        assertEquals("new rules", new String(server.store().files().get(0).bytes(), StandardCharsets.UTF_8));
    }
}
