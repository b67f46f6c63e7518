package md.netinfo.adminapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import domain.core.event.Event2;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivity;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.coach.CoachToTournamentActivity;
import md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;
import stub.StandInServer;

/**
 * S5, T2-T6 from the login screen against the stand-in server: drawer and toolbar search, one
 * tournament's role-based buttons, the master's tabs, join by code, the coach invite link, and a
 * coach's own participants for an event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TournamentJobsTest.ShadowCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics")
public class TournamentJobsTest {

    /** No Firebase project exists here: Crashlytics logs go nowhere. */
    @Implements(FirebaseCrashlytics.class)
    public static class ShadowCrashlytics {
        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ReflectionHelpers.ClassParameter.from(CrashlyticsCore.class, null));
        }

        @Implementation
        protected void log(String message) {
        }

        @Implementation
        protected void setCustomKey(String key, String value) {
        }
    }

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("BASE_URL", server.baseUrl());
        // One coming tournament the master created (id 2 is master), one by someone else.
        addTournament("911", "Master Cup", "2");
        addTournament("912", "Other Open", "4");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    private static void addTournament(String id, String name, String createdBy) {
        LocalDate date = LocalDate.now().plusDays(30);
        JsonObject t = new JsonObject();
        t.addProperty("tournament_id", id);
        t.addProperty("tournament_name", name);
        t.addProperty("tournament_date", date.toString());
        t.addProperty("tournament_registration_date", date.minusDays(7).toString());
        t.addProperty("organizer_id", createdBy);
        t.addProperty("organizer_name", "Olga Organizer");
        t.addProperty("city", "Chisinau");
        t.addProperty("status", "open");
        server.store().table("tournaments").add(t);
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "md.netinfo.adminapp.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "md.netinfo.adminapp.com.squareup.picasso");
        CountryProvider.clearSession(ApplicationProvider.getApplicationContext());
    }

    /** Logs in through the real login screen; returns the screen it opens. */
    private static Intent logIn(Intent start, String login) {
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class, start).setup().get();
        ((TextView) activity.findViewById(R.id.autocomplete_text_username)).setText(login);
        ((TextView) activity.findViewById(R.id.edittext_password)).setText(login + "123");
        ((CheckBox) activity.findViewById(R.id.checkbox_remember_me)).setChecked(false);
        activity.findViewById(R.id.button_sign_in).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent logIn(String login) {
        return logIn(new Intent(ApplicationProvider.getApplicationContext(), LogInActivity.class), login);
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void tapDrawerItem(android.app.Activity activity, int navViewId, int itemId) {
        KSNKNavigationView nav = activity.findViewById(navViewId);
        // The app's listener returns false (no item stays checked), so the result is not asserted.
        nav.getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void s5_drawerOpensUsersAndToolbarSearchFiltersThem() {
        TournamentsActivity home = open(TournamentsActivity.class, logIn("admin"));
        tapDrawerItem(home, R.id.nav_view, R.id.users);
        AdminUsersActivity users = open(AdminUsersActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = users.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);

        MenuBuilder menu = new MenuBuilder(users);
        users.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("recorder", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void t2_adminOpensATournamentAndItsParticipantsButton() {
        TournamentsActivity home = open(TournamentsActivity.class, logIn("admin"));
        RecyclerView list = home.findViewById(R.id.eventRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowAt(list, 0).findViewById(R.id.rl_competition_item).performClick();
        OneTournamentActivity one = open(OneTournamentActivity.class, shadowOf(home).getNextStartedActivity());

        assertEquals(View.VISIBLE, one.findViewById(R.id.editFab).getVisibility());
        one.findViewById(R.id.editFab).performClick();
        assertEquals(View.VISIBLE, one.findViewById(R.id.participantsFab).getVisibility());
        one.findViewById(R.id.participantsFab).performClick();
        assertEquals(AdminParticipantsTabsActivity.class.getName(),
                shadowOf(one).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void t3_masterSeesMyAndRegisteredTabsAndOpensHisTournament() {
        MasterTournamentsActivity home = open(MasterTournamentsActivity.class, logIn("master"));
        RecyclerView my = home.findViewById(R.id.recyclerView1);
        waitUntil(() -> my.getAdapter() != null && my.getAdapter().getItemCount() == 1);
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());

        rowAt(my, 0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("Master Cup", ((Event2) opened.getSerializableExtra("EXTRA_EVENT")).getName());
        OneTournamentActivity one = open(OneTournamentActivity.class, opened);
        assertEquals("911", ((TextView) one.findViewById(R.id.tournamentId)).getText().toString());
        // The owner gets the edit menu, as an admin does.
        one.findViewById(R.id.editFab).performClick();
        assertEquals(View.VISIBLE, one.findViewById(R.id.participantsFab).getVisibility());
    }

    /** A coach opens "join the event" from the drawer and sends the code. */
    private static SelectTournamentByCodeActivity joinByCode(String code) {
        TournamentsActivity home = open(TournamentsActivity.class, logIn("coach"));
        tapDrawerItem(home, R.id.nav_view, R.id.join_event);
        SelectTournamentByCodeActivity byCode =
                open(SelectTournamentByCodeActivity.class, shadowOf(home).getNextStartedActivity());
        ((TextView) byCode.findViewById(R.id.edit_text)).setText(code);
        byCode.findViewById(R.id.form_button).performClick();
        return byCode;
    }

    @Test
    public void t4_coachJoinsAnEventByCodeFromTheDrawer() {
        SelectTournamentByCodeActivity byCode = joinByCode("101");
        waitUntil(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        Intent next = shadowOf(byCode).getNextStartedActivity();
        assertEquals(AddToEventActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void t4_aWrongCodeSaysNoTournamentWasFound() {
        SelectTournamentByCodeActivity byCode = joinByCode("999");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(byCode.getString(R.string.no_tournaments_found), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_dana_message)).getText().toString());
        assertNull(shadowOf(byCode).getNextStartedActivity());
    }

    @Test
    public void t5_anUnknownInviteClosesTheScreenWithoutLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/simple_request/NO-SUCH"))
                .setClass(ApplicationProvider.getApplicationContext(), CoachToTournamentActivity.class);
        CoachToTournamentActivity invite = Robolectric.buildActivity(CoachToTournamentActivity.class, link).setup().get();
        waitUntil(invite::isFinishing);
        assertNull(shadowOf(invite).getNextStartedActivity());
    }

    @Test
    public void t5_inviteLinkOpensCoachScreenThenLoginThenTheEvent() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/simple_request/REQ-101-COACH"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(link, 0);
        assertNotNull(resolved);
        assertEquals(CoachToTournamentActivity.class.getName(), resolved.activityInfo.name);

        CoachToTournamentActivity invite = Robolectric.buildActivity(CoachToTournamentActivity.class,
                link.setClassName(ApplicationProvider.getApplicationContext(), resolved.activityInfo.name)).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        int loggedIn = -1;
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (invite.getString(R.string.title_logged_in).equals(dialog.getListView().getAdapter().getItem(i))) {
                loggedIn = i;
            }
        }
        shadowOf(dialog).clickOnItem(loggedIn);
        Intent login = shadowOf(invite).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("REQ-101-COACH", login.getStringExtra(LogInActivity.EXTRA_TOKEN));

        Intent next = logIn(login, "coach");
        assertEquals(AddToEventActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void t6_coachSeesOwnParticipantsOfTheEventAndOpensOne() {
        TournamentsActivity home = open(TournamentsActivity.class, logIn("coach"));
        home.findViewById(R.id.floatingCode).performClick();
        SelectTournamentByCodeActivity byCode =
                open(SelectTournamentByCodeActivity.class, shadowOf(home).getNextStartedActivity());
        ((TextView) byCode.findViewById(R.id.edit_text)).setText("101");
        byCode.findViewById(R.id.form_button).performClick();
        waitUntil(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        ActivityController<AddToEventActivity> screen = Robolectric.buildActivity(AddToEventActivity.class,
                shadowOf(byCode).getNextStartedActivity()).setup().visible();
        AddToEventActivity event = screen.get();

        RecyclerView list = event.findViewById(R.id.recyclerList);
        // The coach's two participants in the event's categories (stand-in seed), not another coach's.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Registration is open, so the add button shows.
        assertEquals(View.VISIBLE, event.findViewById(R.id.searchFab).getVisibility());

        // A participant added here is entered in the event's categories that fit, and is listed on return.
        event.findViewById(R.id.searchFab).performClick();
        AddEditParticipantActivity form = open(AddEditParticipantActivity.class, shadowOf(event).getNextStartedActivity());
        ((TextView) form.findViewById(R.id.editText1)).setText("Ana");
        ((TextView) form.findViewById(R.id.editText2)).setText("Moraru");
        ((TextView) form.findViewById(R.id.editText4)).setText("2013-02-02");
        ((TextView) form.findViewById(R.id.editText5)).setText("12");
        ((TextView) form.findViewById(R.id.editText6)).setText("40");
        form.findViewById(R.id.gender_female).performClick();
        form.findViewById(R.id.fabFirst).performClick();
        waitUntil(form::isFinishing);
        screen.pause().resume();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        rowAt(list, 0).performClick();
        Intent edit = shadowOf(event).getNextStartedActivity();
        assertEquals(AddEditParticipantActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getSerializableExtra("participant"));
        assertNotNull(edit.getSerializableExtra("tournament"));
    }

    private static View rowAt(RecyclerView list, int position) {
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
