/*
 * Walks admin, master and coach jobs through the real activity screens. Each test logs in with
 * logIn or follows an invite link, clicks the views a user would click, and follows each started
 * intent with next and open. Lists and dialogs are filled only after the server answers, so counts
 * and dialogs are checked through waitFor rather than read at once. Some tests add rows to
 * server.store() before logging in, so the screens load them on their first request. Three tests
 * end on the AddToEventActivity of the same event, and assertHeaderOfMoldovaOpen checks that
 * screen for all of them.
 */
package md.netinfo.adminapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import domain.core.event.Event2;
import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivity;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.coach.CoachToTournamentActivity;
import md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;

/**
 * S5, T3-T6 from the app's start against the stand-in server: drawer and toolbar search, the
 * master's tabs, join by code, the coach invite link, and a coach's own participants for an event.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentJobsTest extends AppFlow {

    /** The event's header names the event and its day (the seed's Moldova Open 2025, a month ahead). */
    private static void assertHeaderOfMoldovaOpen(AddToEventActivity event) {
        // The title view must hold the event's name exactly, with no prefix.
        assertEquals("Moldova Open 2025", ((TextView) event.findViewById(R.id.title_text_view)).getText().toString());
        // The expected date is the yyyy-MM-dd text of LocalDate.toString, thirty days from today,
        // so the check holds on whatever day the test runs.
        assertEquals(LocalDate.now().plusDays(30).toString(),
                ((TextView) event.findViewById(R.id.date_time_text_view)).getText().toString());
    }

    @Test
    public void s5_drawerOpensUsersAndToolbarSearchFiltersThem() {
        AdminUsersActivity users = open(drawer(logIn("admin"), R.id.nav_view, R.id.users));
        RecyclerView list = users.findViewById(R.id.recycler_view);
        // Waiting for more than one row makes sure the full list has loaded. The later count of 1
        // can then only come from the search filter, not from a list still loading.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);

        // The test builds the menu itself and lets onCreateOptionsMenu inflate it. That way it
        // reaches the same SearchView the activity listens to, and setQuery filters the list.
        MenuBuilder menu = new MenuBuilder(users);
        users.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("recorder", false);
        // Exactly one user is expected to match "recorder", so the filter leaves a single row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void t3_masterSeesMyAndRegisteredTabsAndOpensHisTournament() {
        // A coming tournament that the master (user 2) created, beside the organizer's Moldova Open 2025.
        JsonObject own = new JsonObject();
        own.addProperty("tournament_id", "911");
        own.addProperty("tournament_name", "Master Cup");
        own.addProperty("tournament_date", LocalDate.now().plusDays(40).toString());
        // The organizer id is what makes this tournament the master's own. The date forty days
        // ahead keeps it among the coming tournaments.
        own.addProperty("organizer_id", "2");
        server.store().table("tournaments").add(own);

        MasterTournamentsActivity home = (MasterTournamentsActivity) logIn("master");
        RecyclerView my = home.findViewById(R.id.recyclerView1);
        // The first list must hold exactly one row: the master's own tournament, not the
        // organizer's Moldova Open 2025.
        waitFor(() -> my.getAdapter() != null && my.getAdapter().getItemCount() == 1);
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabs);
        // Both tabs are present for the master, even though only the first list is checked here.
        assertEquals(2, tabs.getTabCount());

        rowAt(my, 0).performClick();
        Intent opened = next(home);
        // Clicking the row passes the tournament as an Event2 in the serializable extra
        // EXTRA_EVENT. Its name is checked before the screen is opened.
        assertEquals("Master Cup", ((Event2) opened.getSerializableExtra("EXTRA_EVENT")).getName());
        OneTournamentActivity one = open(opened);
        assertEquals("911", ((TextView) one.findViewById(R.id.tournamentId)).getText().toString());
        // The owner gets the edit menu, as an admin does.
        one.findViewById(R.id.editFab).performClick();
        // Seeing the participants button after the edit button is clicked shows that the edit menu
        // opened for the owner.
        assertEquals(View.VISIBLE, one.findViewById(R.id.participantsFab).getVisibility());
    }

    /** A coach opens "join the event" from the drawer and sends the code. */
    private static SelectTournamentByCodeActivity joinByCode(String code) {
        // The activity is returned right after the send click, so callers can check either the
        // screen it starts or the dialog it shows.
        SelectTournamentByCodeActivity byCode = open(drawer(logIn("coach"), R.id.nav_view, R.id.join_event));
        ((TextView) byCode.findViewById(R.id.edit_text)).setText(code);
        byCode.findViewById(R.id.form_button).performClick();
        return byCode;
    }

    @Test
    public void t4_coachJoinsAnEventByCodeFromTheDrawer() {
        // Code 101 leads to Moldova Open 2025, whose header the shared helper checks on the screen
        // that opens.
        assertHeaderOfMoldovaOpen(open(next(joinByCode("101"))));
    }

    @Test
    public void t4_aWrongCodeSaysNoTournamentWasFound() {
        SelectTournamentByCodeActivity byCode = joinByCode("999");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // An unknown code shows the app's own dialog rather than an AlertDialog. Its text is
        // therefore read from the dialog_dana_message view through ShadowDialog.
        assertEquals(byCode.getString(R.string.no_tournaments_found), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_dana_message)).getText().toString());
        assertNull(shadowOf(byCode).getNextStartedActivity());
    }

    @Test
    public void t5_anUnknownInviteClosesTheScreenWithoutLogin() {
        // setClass binds the intent straight to CoachToTournamentActivity, so this test does not
        // depend on the manifest's link filter. The next test checks that filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/simple_request/NO-SUCH"))
                .setClass(context(), CoachToTournamentActivity.class);
        CoachToTournamentActivity invite = open(link);
        // For an unknown invite token, the screen finishes by itself and starts nothing, so the
        // user is never sent to the login.
        waitFor(invite::isFinishing);
        assertNull(shadowOf(invite).getNextStartedActivity());
    }

    @Test
    public void t5_inviteLinkOpensCoachScreenThenLoginThenTheEvent() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/simple_request/REQ-101-COACH"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // With CATEGORY_BROWSABLE, resolveActivity picks the activity a browser link would open.
        // This proves the manifest's filter matches this URL.
        ResolveInfo resolved = context().getPackageManager().resolveActivity(link, 0);
        assertNotNull(resolved);
        assertEquals(CoachToTournamentActivity.class.getName(), resolved.activityInfo.name);

        // setClassName keeps the data URI, so the activity reads the token from the path, just as
        // it would from a link.
        CoachToTournamentActivity invite = open(link.setClassName(context(), resolved.activityInfo.name));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // loggedIn stays -1 if no item has the title_logged_in text.
        int loggedIn = -1;
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            // The items are matched by text rather than by position, so the logged-in choice is
            // clicked wherever it sits in the list.
            if (invite.getString(R.string.title_logged_in).equals(dialog.getListView().getAdapter().getItem(i))) {
                loggedIn = i;
            }
        }
        shadowOf(dialog).clickOnItem(loggedIn);
        Intent login = next(invite);
        // The login screen receives the invite token as EXTRA_TOKEN. After the sign-in, the app
        // goes straight to the invited event, which is checked by its header.
        assertEquals("REQ-101-COACH", login.getStringExtra(LogInActivity.EXTRA_TOKEN));
        assertHeaderOfMoldovaOpen(open(next(signIn(login, "coach", "coach123", false))));
    }

    @Test
    public void t6_coachSeesOwnParticipantsOfTheEventAndOpensOne() {
        Activity home = logIn("coach");
        home.findViewById(R.id.floatingCode).performClick();
        // The home's floatingCode button opens the same code screen that joinByCode reaches
        // through the drawer.
        SelectTournamentByCodeActivity byCode = open(next(home));
        ((TextView) byCode.findViewById(R.id.edit_text)).setText("101");
        byCode.findViewById(R.id.form_button).performClick();
        org.robolectric.android.controller.ActivityController<AddToEventActivity> screen =
                Robolectric.buildActivity(AddToEventActivity.class, next(byCode)).setup().visible();
        AddToEventActivity event = screen.get();
        assertHeaderOfMoldovaOpen(event);

        RecyclerView list = event.findViewById(R.id.recyclerList);
        // The coach's two participants in the event's categories (stand-in seed), not another coach's.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Registration is open, so the add button shows.
        assertEquals(View.VISIBLE, event.findViewById(R.id.searchFab).getVisibility());

        // A participant added here is entered in the event's categories that fit, and is listed on return.
        event.findViewById(R.id.searchFab).performClick();
        AddEditParticipantActivity form = open(next(event));
        ((TextView) form.findViewById(R.id.editText1)).setText("Ana");
        ((TextView) form.findViewById(R.id.editText2)).setText("Moraru");
        ((TextView) form.findViewById(R.id.editText4)).setText("2013-02-02");
        ((TextView) form.findViewById(R.id.editText6)).setText("40");
        // P4: without a gender the form is flagged and nothing is sent.
        int participants = server.store().rows("participants").size();
        // This first save has every field except a gender. The participant count taken just before
        // it must stay the same.
        form.findViewById(R.id.fabFirst).performClick();
        waitFor(() -> form.getString(R.string.error_invalid_fields).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(participants, server.store().rows("participants").size());
        // Choosing gender_female supplies the missing field. The second save then closes the form
        // once it has gone through.
        form.findViewById(R.id.gender_female).performClick();
        form.findViewById(R.id.fabFirst).performClick();
        waitFor(form::isFinishing);
        // Pausing and resuming the kept screen is what brings the new participant into its list,
        // so the count rises from two to three.
        screen.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        rowAt(list, 0).performClick();
        Intent edit = next(event);
        assertEquals(AddEditParticipantActivity.class.getName(), edit.getComponent().getClassName());
        // A row click opens the same form for editing. The intent carries both the participant and
        // the tournament as serializable extras.
        assertNotNull(edit.getSerializableExtra("participant"));
        assertNotNull(edit.getSerializableExtra("tournament"));
        // The controller was built outside open, so the test tears it down itself.
        screen.pause().stop().destroy();
    }
}
