package md.netinfo.adminapp.participants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dto.DtoUtils;
import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.view.activities.AdminOneParticipantActivity;
import md.netinfo.adminapp.view.activities.AdminParticipantsTabsActivity;
import md.netinfo.adminapp.view.activities.MasterTournamentParticipantActivity;
import md.netinfo.adminapp.view.activities.OneTournamentActivity;
import md.netinfo.adminapp.view.activities.ParticipantsActivity;
import md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivity;
import md.netinfo.adminapp.view.activities.coach.AssignCategoryActivity;
import md.netinfo.adminapp.view.adapter.RecordAdapter;
import stub.Store;

/**
 * P1-P3, P5, P6 and C4 from the app's start against the stand-in server: the admin opens Moldova
 * Open 2025 from the list, its candidate coaches, a coach's participants (C4) and one of them,
 * edits it with a photo and the categories picked in AssignCategoryActivity, saves, and searches and
 * deletes in the list of all participants that the save opens; a tournament's participants in
 * tabs, and by category.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticipantsTest extends AppFlow {

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /** Moldova Open 2025, opened from the first row of the login's home list. */
    private static OneTournamentActivity moldovaOpen(String login) {
        Activity home = logIn(login);
        RecyclerView list = home.findViewById(R.id.eventRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowAt(list, 0).findViewById(R.id.rl_competition_item).performClick();
        return open(next(home));
    }

    /** Whether a node shows the text, once the Compose clock has run a frame (the screens recompose on its frames). */
    private boolean shown(String text) {
        compose.getMainClock().advanceTimeByFrame();
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(true, "").isEmpty();
    }

    /** Clicks the clickable node that shows the text, once there is one. */
    private void click(String text) {
        SemanticsMatcher clickable = FiltersKt.hasText(text, false, false).and(FiltersKt.hasClickAction());
        waitFor(() -> {
            compose.getMainClock().advanceTimeByFrame();
            return !compose.onAllNodes(clickable, false).fetchSemanticsNodes(false, "").isEmpty();
        });
        ActionsKt.performSemanticsAction(compose.onNode(clickable, false), SemanticsActions.INSTANCE.getOnClick());
    }

    private static int positionOf(List<Participant2> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void candidatesParticipantIsEditedAndSavedThenTheListSearchedAndDeleted() {
        OneTournamentActivity one = moldovaOpen("admin");
        one.findViewById(R.id.editFab).performClick();
        one.findViewById(R.id.coachesFab).performClick();
        // Each Compose screen is closed once it has started the next, as the later ones cover it.
        try (ActivityScenario<Activity> coaches = ActivityScenario.launch(next(one))) {
            click("Ion Coach");
        }
        try (ActivityScenario<Activity> candidate = ActivityScenario.launch(next())) {
            click(context().getString(R.string.view_f, "2"));
        }
        // C4: the coach's participants in this tournament, not another coach's.
        try (ActivityScenario<Activity> participants = ActivityScenario.launch(next())) {
            click("Andrei Popa");
            assertTrue(shown("Maria Rusu"));
            assertFalse(shown("Elena Lupu"));
        }
        AdminOneParticipantActivity participant = open(next());
        participant.findViewById(R.id.edit_button).performClick();
        ((TextInputEditText) participant.findViewById(R.id.issue_iko_input)).setText("IKO-7");
        ((TextInputEditText) participant.findViewById(R.id.history_input)).setText("Two golds");
        // The age is the one at the tournament's start.
        LocalDate birthday = LocalDate.parse(((TextInputEditText) participant.findViewById(R.id.birth_date_input)).getText().toString());
        ((TextInputEditText) participant.findViewById(R.id.age_input))
                .setText(String.valueOf(Period.between(birthday, LocalDate.now().plusDays(30)).getYears()));

        // The camera is missing here, so its result is handed in the way ImagePicker reads it.
        shadowOf(participant.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        participant.findViewById(R.id.participant_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(participant).receiveResult(next(participant), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        // P3: AssignCategoryActivity offers the categories that fit him; the selection comes back
        // and does not drop the photo.
        participant.findViewById(R.id.categories_input).performClick();
        Intent assign = next(participant);
        try (ActivityScenario<AssignCategoryActivity> categories = ActivityScenario.launchActivityForResult(assign)) {
            // His category is among the selected ones, and the girls' kata category is not offered to him.
            compose.waitUntil(5000, () -> shown("Kumite boys 10-11 -30 kg"));
            assertFalse(shown("Kata girls 12-13"));
            click("Save");
            shadowOf(participant).receiveResult(assign, categories.getResult().getResultCode(), categories.getResult().getResultData());
        }

        participant.findViewById(R.id.save_button).performClick();
        waitFor(() -> "IKO-7".equals(Store.str(server.store().find("participants", "id", "301"), "iko")));
        assertEquals("Two golds", Store.str(server.store().find("participants", "id", "301"), "history"));
        assertTrue(Store.str(server.store().find("participants", "id", "301"), "photo").startsWith("/uploads/files/"));

        // P1: the save leads to all participants, searched from the toolbar; one is deleted and a
        // registered one is refused.
        ParticipantsActivity list = open(next(participant));
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        int all = server.store().rows("participants").size();
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == all);
        MenuBuilder menu = new MenuBuilder(list);
        list.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setQuery("lungu", false);
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitFor(() -> recycler.getAdapter().getItemCount() == all);

        RecordAdapter adapter = (RecordAdapter) recycler.getAdapter();
        rowAt(recycler, positionOf(adapter.getItemList(), "302")).findViewById(R.id.ib_record_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store().find("participants", "id", "302") == null);
        waitFor(() -> recycler.getAdapter().getItemCount() == all - 1);
        assertEquals(list.getString(R.string.participant_deleted), ShadowToast.getTextOfLatestToast());

        rowAt(recycler, positionOf(adapter.getItemList(), "301")).findViewById(R.id.ib_record_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getString(R.string.participant_in_use).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store().find("participants", "id", "301"));
    }

    @Test
    public void tournamentTabsOpenAParticipantForEditing() {
        OneTournamentActivity one = moldovaOpen("admin");
        one.findViewById(R.id.editFab).performClick();
        one.findViewById(R.id.participantsFab).performClick();
        AdminParticipantsTabsActivity tabs = open(next(one));
        ViewPager pager = tabs.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());

        // The first tab groups the participants by coach; the name in a group opens the form.
        RecyclerView groups = tabs.findViewById(2131296440);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        View group = rowAt(groups, 0);
        group.findViewById(R.id.expand_button).performClick();
        rowAt(group.findViewById(R.id.group_child_list), 0).findViewById(R.id.nameView).performClick();

        Intent edit = next(tabs);
        Participant2 opened = (Participant2) edit.getSerializableExtra("participant");
        AddEditParticipantActivity form = open(edit);
        ((TextInputEditText) form.findViewById(2131296552)).setText("33");
        form.findViewById(2131296378).performClick();

        waitFor(() -> "33".equals(Store.str(server.store().find("participants", "id", opened.getParticipantIdOrId()), "weight")));
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.message_participant_updated), ShadowToast.getTextOfLatestToast());
    }

    /** The by-coach tab lists a coach's participants by first name; one without it sorts first and leaves the rest in order. */
    @Test
    public void aParticipantWithoutAFirstNameKeepsTheOthersSorted() {
        List<Participant2> entries = new ArrayList<>();
        for (String name : new String[]{"Victor", null, "Ana"}) {
            entries.add(new Participant2.ParticipantBuilder().withParticipantFirstName(name).build());
        }
        DtoUtils.sortParticipants2(entries, false);
        assertEquals(Arrays.asList(null, "Ana", "Victor"),
                entries.stream().map(Participant2::getParticipantFirstName).collect(Collectors.toList()));
    }

    @Test
    public void tournamentParticipantsByCategory() {
        OneTournamentActivity one = moldovaOpen("coach");
        one.findViewById(R.id.listFab).performClick();
        MasterTournamentParticipantActivity master = open(next(one));
        RecyclerView groups = master.findViewById(R.id.participantsView);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        assertNull(master.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE ? "empty" : null);
    }
}
