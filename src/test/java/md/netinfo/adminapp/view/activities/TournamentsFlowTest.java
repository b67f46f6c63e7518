/*
 * Checks, as an administrator, that TournamentsActivity lists the coming tournaments with their
 * dates. It also checks that the toolbar search narrows the list and that the row left by a search
 * opens the right OneTournamentActivity. Finally, a confirmed delete must remove the tournament
 * both from server.store() and from the rows shown. shownRows reads the text of the rows actually
 * bound on screen, in adapter order, so every list assertion compares what a user sees, not only
 * the adapter's data.
 */
package md.netinfo.adminapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.adapter.ItemListAdapter;
import tournament.Tournament2;

/**
 * T1 and T2 as the administrator: the coming tournaments with their own dates, a search, the row a
 * search left on screen opened with its date and its buttons, and a delete after which the rows on
 * screen are the tournaments the stand-in still holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentsFlowTest extends AppFlow {

    /**
     * The expected dates use the same offsets from today as the rows, so the assertions hold on
     * any day the test runs. The screen shows each date after a "Date: " prefix.
     */
    private static final String MOLDOVA_OPEN = LocalDate.now().plusDays(30).toString();
    private static final String WINTER_OPEN = LocalDate.now().plusDays(60).toString();

    @Test
    public void listSearchOpenAndDelete() {
        // A second coming tournament beside the seed's Moldova Open 2025 (the seed's Spring Cup is past).
        JsonObject winter = new JsonObject();
        winter.addProperty("tournament_id", "902");
        winter.addProperty("tournament_name", "Winter Open");
        winter.addProperty("tournament_date", WINTER_OPEN);
        winter.addProperty("organizer_id", "4");
        server.store().table("tournaments").add(winter);

        TournamentsActivity home = (TournamentsActivity) logIn("admin");
        RecyclerView list = home.findViewById(R.id.eventRecyclerView);
        // Exactly two rows show that the first load leaves out past tournaments.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The rows are compared as ordered lists, so the order on screen is checked as well as the
        // names.
        assertEquals(List.of("Moldova Open 2025", "Winter Open"), shownRows(list, R.id.atv_rec_title));
        assertEquals(List.of("Date: " + MOLDOVA_OPEN, "Date: " + WINTER_OPEN), shownRows(list, R.id.atv_rec_date));

        // Search through the toolbar's search view.
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQuery("winter", false);
        // The search is expected to match on part of the name, ignoring case: "winter" finds
        // "Winter Open".
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Winter Open"), shownRows(list, R.id.atv_rec_title));

        // T2: the row left on screen opens Winter Open, with its date and the admin's buttons.
        rowAt(list, 0).findViewById(R.id.rl_competition_item).performClick();
        // rl_competition_item is the row's clickable area. The click starts the screen for the
        // tournament in that row, whose id must be 902.
        OneTournamentActivity one = open(next(home));
        assertEquals("902", ((TextView) one.findViewById(R.id.tournamentId)).getText().toString());
        assertEquals("Date: " + WINTER_OPEN, ((TextView) one.findViewById(R.id.dateText)).getText().toString());
        one.findViewById(R.id.editFab).performClick();
        assertEquals(View.VISIBLE, one.findViewById(R.id.participantsFab).getVisibility());
        one.findViewById(R.id.participantsFab).performClick();
        // Only the class of the participants screen is checked; that screen is not opened.
        assertEquals(AdminParticipantsTabsActivity.class.getName(), next(one).getComponent().getClassName());

        // Delete Moldova Open 2025, confirmed in the dialog: the list is then reloaded with the past
        // tournaments too, and its rows on screen are the two that the stand-in still holds.
        searchView.setQuery("", false);
        // Clearing the query brings back both coming rows, so row 0 is Moldova Open 2025 again
        // when its delete button is clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        rowAt(list, 0).findViewById(R.id.acv_delete_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ItemListAdapter adapter = (ItemListAdapter) list.getAdapter();
        // The server call and the list reload finish at separate times. The wait therefore needs
        // both conditions: the store row gone, and id 101 missing from the adapter's filtered
        // list.
        waitFor(() -> server.store().find("tournaments", "tournament_id", "101") == null
                && adapter.getFilteredItemList().stream().noneMatch(t -> t.getId().equals("101")));
        // These are compared as sets, since this test does not fix the order after the reload. The
        // next assertion instead ties the screen order to the adapter's own list.
        assertEquals(Set.of("Winter Open", "Spring Cup"), Set.copyOf(shownRows(list, R.id.atv_rec_title)));
        assertEquals(adapter.getFilteredItemList().stream().map(Tournament2::getName).collect(Collectors.toList()),
                shownRows(list, R.id.atv_rec_title));
        assertNull(server.store().find("tournaments", "tournament_id", "101"));
    }

    /** The text of one view of each row on screen, top to bottom. */
    private static List<String> shownRows(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The id passed in must name a TextView inside each row, such as the title or the
            // date.
            texts.add(((TextView) rowAt(list, i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}
