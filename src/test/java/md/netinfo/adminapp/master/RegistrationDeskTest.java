/*
 * Drives two roles through the registration screens against the server. The organizer opens the
 * desk from the drawer, picks its one tournament, sees three registered participants and reaches a
 * kumite and a kata bracket from their categories. The recorder is sent straight to the
 * participant search, gets a not-found toast for an unknown scanned pin, finds a participant by
 * code and registers her with a weight. Each step waits on a count or a toast because replies come
 * from the server's threads, and the last checks read the server's store.
 */
package md.netinfo.adminapp.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.bracket.BracketKataActivity;
import md.netinfo.adminapp.view.activities.bracket.BracketKumiteActivity;
import md.netinfo.adminapp.view.activities.registration.FindParticipantActivity;
import md.netinfo.adminapp.view.activities.registration.ParticipantProfileActivity;
import md.netinfo.adminapp.view.activities.registration.RegisteredParticipantsActivity;
import recorder.ParticipantDto;
import stub.Store;

/**
 * R1-R3 and M5 against the stand-in server: the organizer's drawer opens the desk's tournaments, whose
 * row lists the registered participants, whose categories open the brackets; the recorder's one coming
 * tournament opens the participant search, which finds Maria by her code and registers her.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationDeskTest extends AppFlow {

    /**
     * Taps the first category shown under the participant at that row (the row's Compose list of
     * categories); returns the bracket it starts.
     */
    private static Intent tapCategory(Activity screen, RecyclerView participants, int row) {
        // The categories are drawn by Compose and have no child views to click, so a raw down and
        // up at 10, 10 px inside the view tap its first category.
        View categories = rowAt(participants, row).findViewById(R.id.participantCategories);
        long now = android.os.SystemClock.uptimeMillis();
        // Both events share one timestamp, so the gesture has no length and counts as a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
            categories.dispatchTouchEvent(event);
            // Each event is returned to the pool once it has been dispatched.
            event.recycle();
        }
        // Waits until the tapped category has started its bracket screen.
        return next(screen);
    }

    @Test
    public void registeredParticipantsOpenTheKumiteAndKataBrackets() {
        Activity desk = open(drawer(logIn("organizer"), R.id.nav_view, R.id.participants));
        RecyclerView tournaments = desk.findViewById(R.id.recyclerView);
        // The server's data holds exactly one tournament for this desk; the wait also covers the
        // time before the adapter is set.
        waitFor(() -> tournaments.getAdapter() != null && tournaments.getAdapter().getItemCount() == 1);
        rowAt(tournaments, 0).findViewById(R.id.rl_competition_item).performClick();

        // Started through launch, the way AppFlow starts screens that draw with Compose.
        RegisteredParticipantsActivity registered = launch(next(desk));
        // Searching from participantsContainer picks the participants list and not another view
        // with the same id on the screen.
        RecyclerView participants = registered.findViewById(R.id.participantsContainer).findViewById(R.id.recyclerView);
        waitFor(() -> participants.getAdapter() != null && participants.getAdapter().getItemCount() == 3);
        // Andrei Popa's kumite category and Maria Rusu's kata category.
        Intent kumiteBracket = tapCategory(registered, participants, 0);
        // Row 0 yields the kumite bracket and row 1 the kata bracket; the assertions below check
        // both targets.
        Intent kataBracket = tapCategory(registered, participants, 1);
        assertEquals(BracketKumiteActivity.class.getName(), kumiteBracket.getComponent().getClassName());
        assertEquals(BracketKataActivity.class.getName(), kataBracket.getComponent().getClassName());

        BracketKumiteActivity kumite = open(kumiteBracket);
        // The bracket loads from the server, so the pager's page count is read only after it
        // arrives.
        waitFor(() -> kumite.getKumiteBracket() != null);
        ViewPager2 pager = kumite.findViewById(R.id.roundsPager);
        // Two rounds in the server's data give two pages.
        assertEquals(2, pager.getAdapter().getItemCount());
        // The first round's fragment and its view exist only after the pager lays out; waiting on
        // both avoids a null view.
        waitFor(() -> !kumite.getSupportFragmentManager().getFragments().isEmpty()
                && kumite.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View round = kumite.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(1, ((ViewGroup) round.findViewById(R.id.contentGroup)).getChildCount());
        // Tapping the header's right arrow moves the pager to the second round, index 1.
        nextRoundArrow(round).performClick();
        assertEquals(1, pager.getCurrentItem());

        BracketKataActivity kata = open(kataBracket);
        LinearLayout results = kata.findViewById(R.id.resultsContainer);
        // The kata results arrive from the server as two rows.
        waitFor(() -> results.getChildCount() == 2);
    }

    /** The round header's right arrow ("... ›"). */
    private static View nextRoundArrow(View view) {
        // The first match in depth-first order wins, so the arrow must be the first text under the
        // round view that ends this way.
        return findView(view, v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("\u203A"));
    }

    @Test
    public void theRecorderFindsMariaByHerCodeAndRegistersHer() {
        // With one coming tournament, the recorder's home goes straight to its participant search.
        FindParticipantActivity find = open(next(logIn("recorder")));
        AutoCompleteTextView input = find.findViewById(R.id.find_participant_input);
        // Two suggestions in the search field show that the tournament's participants have loaded.
        waitFor(() -> input.getAdapter() != null && input.getAdapter().getCount() == 2);

        // The QR scanner answers with a pin that no participant of the list has.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA);
        find.findViewById(R.id.find_participant_scan).performClick();
        // receiveResult hands the scanner's reply back to the search screen, with the scanned text
        // under SCAN_RESULT; the pin matches no participant on the list.
        shadowOf(find).receiveResult(next(find), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "PIN:9999"));
        assertEquals(find.getString(R.string.qr_participant_not_found), ShadowToast.getTextOfLatestToast());

        // Searching by code: Maria's code typed in opens her profile.
        find.findViewById(R.id.search_pin).performClick();
        // Typing the code alone opens the profile, with no button pressed, so next finds its
        // intent.
        input.setText("13");
        Intent profile = next(find);
        // The profile intent carries the chosen participant as a serializable extra: id 302, not
        // yet registered.
        ParticipantDto maria = (ParticipantDto) profile.getSerializableExtra("EXTRA_PARTICIPANT");
        assertEquals("302", maria.getId());
        assertFalse(maria.isRegistered());

        ParticipantProfileActivity p = open(profile);
        assertEquals("Maria", ((TextView) p.findViewById(R.id.nameField)).getText().toString());
        ((TextView) p.findViewById(R.id.weightField)).setText("41");
        p.findViewById(R.id.registerButton).performClick();
        // Registration is checked in the server's store: the participants row whose participant_id
        // is 302 gets registered set to "1" once the request lands.
        waitFor(() -> "1".equals(Store.str(server.store().find("participants", "participant_id", "302"), "registered")));
        // The weight typed on the profile, 41, is stored in the same row.
        assertEquals("41", Store.str(server.store().find("participants", "participant_id", "302"), "weight"));
        // A recorder_participants row for the same id is written as well, holding the
        // participant's address.
        assertEquals("Balti, str. Stefan cel Mare 2",
                Store.str(server.store().findAll("recorder_participants", "participant_id", "302").get(0), "address"));
        // The success toast is awaited on its own, since it may show after the store has changed.
        waitFor(() -> p.getString(R.string.info_registered).equals(ShadowToast.getTextOfLatestToast()));
    }
}
