package md.netinfo.adminapp.participants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dto.DtoUtils;
import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.TournamentDto;
import md.netinfo.adminapp.data.model.TournamentInfo;
import md.netinfo.adminapp.view.activities.AdminOneParticipantActivity;
import md.netinfo.adminapp.view.activities.AdminParticipantsTabsActivity;
import md.netinfo.adminapp.view.activities.MasterTournamentParticipantActivity;
import md.netinfo.adminapp.view.activities.OneTournamentActivity;
import md.netinfo.adminapp.view.activities.ParticipantsActivity;
import md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivity;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.coach.AssignCategoryActivity;
import result.ListHolder;
import stub.Store;
import tournament.Tournament2;

/**
 * P1-P6 against the stand-in server, as the admin: one participant edited and saved (with a photo
 * picked before the categories), the list it leads to with its deletes, a tournament's
 * participants in tabs with a participant opened from a row, and by category.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticipantsTest extends AppFlow {


    @Before
    public void logInAsAdmin() {
        logIn("admin");
    }

    private static Participant2 participant(String id) {
        return new Gson().fromJson(server.store().find("participants", "id", id), Participant2.class);
    }

    private static Tournament2 tournament(String id) {
        String json = "{\"id\":\"" + id + "\",\"name\":\"Moldova Open 2025\",\"startDate\":\"2025-05-17\"}";
        return DtoUtils.tournamentFromDto(new Gson().fromJson(json, TournamentDto.class));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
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
    public void participantIsSavedWithPhotoAndCategoriesThenDeletedFromTheList() throws Exception {
        Intent intent = new Intent().putExtra("participant", participant("303")).putExtra("tournament", tournament("101"));
        AdminOneParticipantActivity one = Robolectric.buildActivity(AdminOneParticipantActivity.class, intent).setup().get();

        one.findViewById(R.id.edit_button).performClick();
        ((TextInputEditText) one.findViewById(R.id.issue_iko_input)).setText("IKO-7");
        ((TextInputEditText) one.findViewById(R.id.history_input)).setText("Two golds");

        // The camera is missing here, so its result is handed in the way ImagePicker reads it.
        shadowOf(one.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        one.findViewById(R.id.participant_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(one).receiveResult(shadowOf(one).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        // Categories picked afterwards must not drop the photo.
        one.findViewById(R.id.category_container).performClick();
        Intent assign = shadowOf(one).getNextStartedActivity();
        assertEquals(AssignCategoryActivity.class.getName(), assign.getComponent().getClassName());
        List<CompetitionCategory> picked = new ArrayList<>();
        picked.add(new CompetitionCategory("203", "Kumite men 18+ -75 kg"));
        shadowOf(one).receiveResult(assign, Activity.RESULT_OK,
                new Intent().putExtra(AssignCategoryActivity.RESULT_CATEGORIES, new ListHolder<>(picked)));

        one.findViewById(R.id.save_button).performClick();
        waitFor(() -> "IKO-7".equals(Store.str(server.store().find("participants", "id", "303"), "iko")));
        assertEquals("Two golds", Store.str(server.store().find("participants", "id", "303"), "history"));
        assertTrue(Store.str(server.store().find("participants", "id", "303"), "photo").startsWith("/uploads/files/"));

        // The save leads to all participants, where one is deleted and a registered one is refused.
        Intent listIntent = shadowOf(one).getNextStartedActivity();
        assertEquals(ParticipantsActivity.class.getName(), listIntent.getComponent().getClassName());
        ParticipantsActivity list = Robolectric.buildActivity(ParticipantsActivity.class, listIntent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 4);

        md.netinfo.adminapp.view.adapter.RecordAdapter adapter =
                (md.netinfo.adminapp.view.adapter.RecordAdapter) recycler.getAdapter();
        row(recycler, positionOf(adapter.getItemList(), "302")).itemView.findViewById(R.id.ib_record_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store().find("participants", "id", "302") == null);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        assertEquals(list.getString(R.string.participant_deleted), ShadowToast.getTextOfLatestToast());

        row(recycler, positionOf(adapter.getItemList(), "301")).itemView.findViewById(R.id.ib_record_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getString(R.string.participant_in_use).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store().find("participants", "id", "301"));
    }

    /** One tournament's screen, as a row of the tournaments list opens it; returns what the button opens. */
    private static Intent tournamentButton(int buttonId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OneTournamentActivity.class)
                .putExtra("tournament", tournament("101"));
        OneTournamentActivity one = Robolectric.buildActivity(OneTournamentActivity.class, intent).setup().get();
        one.findViewById(buttonId).performClick();
        return shadowOf(one).getNextStartedActivity();
    }

    @Test
    public void tournamentTabsOpenAParticipantForEditing() throws Exception {
        Intent intent = tournamentButton(R.id.participantsFab);
        AdminParticipantsTabsActivity tabs = Robolectric.buildActivity(AdminParticipantsTabsActivity.class, intent).setup().get();
        ViewPager pager = tabs.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());

        // The first tab groups the participants by coach; the name in a group opens the form.
        RecyclerView groups = tabs.findViewById(2131296440);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder group = row(groups, 0);
        group.itemView.findViewById(R.id.expand_button).performClick();
        RecyclerView children = group.itemView.findViewById(R.id.group_child_list);
        RecyclerView.ViewHolder child = row(children, 0);
        child.itemView.findViewById(R.id.nameView).performClick();

        Intent edit = shadowOf(tabs).getNextStartedActivity();
        assertEquals(AddEditParticipantActivity.class.getName(), edit.getComponent().getClassName());
        Participant2 opened = (Participant2) edit.getSerializableExtra("participant");
        AddEditParticipantActivity form = Robolectric.buildActivity(AddEditParticipantActivity.class, edit).setup().get();
        ((TextInputEditText) form.findViewById(2131296552)).setText("33");
        form.findViewById(2131296378).performClick();

        waitFor(() -> "33".equals(Store.str(server.store().find("participants", "id", opened.getParticipantIdOrId()), "weight")));
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.message_participant_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newParticipantWithoutGenderIsNotSent() throws Exception {
        logIn("coach");
        Intent eventIntent = new Intent(ApplicationProvider.getApplicationContext(), AddToEventActivity.class)
                .putExtra("EXTRA_TOURNAMENT_INFO", new TournamentInfo.TournamentInfoBuilder().withTournamentId("101").build());
        AddToEventActivity event = Robolectric.buildActivity(AddToEventActivity.class, eventIntent).setup().get();
        waitFor(() -> event.findViewById(R.id.searchFab).getVisibility() == android.view.View.VISIBLE);
        event.findViewById(R.id.searchFab).performClick();
        AddEditParticipantActivity form = Robolectric.buildActivity(AddEditParticipantActivity.class,
                shadowOf(event).getNextStartedActivity()).setup().get();
        int before = server.store().rows("participants").size();
        ((TextInputEditText) form.findViewById(2131296536)).setText("Dan");
        ((TextInputEditText) form.findViewById(2131296537)).setText("Rusu");
        ((TextInputEditText) form.findViewById(2131296549)).setText("2014-04-04");
        form.findViewById(2131296378).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(form.getString(R.string.error_invalid_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().rows("participants").size());
    }

    @Test
    public void tournamentParticipantsByCategory() throws Exception {
        logIn("coach");
        Intent intent = tournamentButton(R.id.listFab);
        MasterTournamentParticipantActivity master =
                Robolectric.buildActivity(MasterTournamentParticipantActivity.class, intent).setup().get();
        RecyclerView groups = master.findViewById(R.id.participantsView);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        assertNull(master.findViewById(R.id.emptyText).getVisibility() == android.view.View.VISIBLE ? "empty" : null);
    }
}
