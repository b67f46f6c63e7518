/*
 * Shows the tournament list, with the visible buttons and the tap behaviour depending on the
 * user's role as read from CountryProvider. loadTournaments builds a TournamentPresenter2 and asks
 * for the default list; the presenter answers through showTournaments or an error callback, each
 * of which stops the pull-to-refresh indicator. showTournaments keeps both the received items and
 * their Tournament2 conversions, then fills or replaces the adapter, unless a recorder has exactly
 * one tournament and is sent straight to FindParticipantActivity. Row taps open
 * FindParticipantActivity for recorders and OneTournamentActivity otherwise; deletion is confirmed
 * in a dialog before the presenter is called.
 */
package md.netinfo.adminapp.view.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import network.api.MobileApi;
import network.api.TournamentApi;
import dto.CountryProvider;
import dto.DtoUtils;
import contract.ProfileCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import tournament.Tournament2;
import app.api.di.TournamentItem;
import domain.core.event.Event2;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.event.AddEditEventActivity;
import md.netinfo.adminapp.data.presenter.TournamentPresenter2;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.ToastUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;
import md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity;
import md.netinfo.adminapp.view.activities.registration.FindParticipantActivity;
import md.netinfo.adminapp.view.adapter.ItemListAdapter;

@AndroidEntryPoint
public class TournamentsActivity
        extends HiltInjectableActivity
        implements ProfileCallbacks.ProfileView, SwipeRefreshLayout.OnRefreshListener
{
    private static final String TAG = "TournamentsActivity";

    /**
     * Both APIs are handed to every new TournamentPresenter2.
     */
    @Inject
    TournamentApi tournamentApi;

    @Inject
    MobileApi apiInterface;


    private KSNKNavigationView navigationView;
    private DrawerLayout drawerLayout;
    private KSNKRecyclerView recyclerView;
    private ItemListAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Replaced on each loadTournaments call; deletions use whichever instance was built last.
     */
    private ProfileCallbacks.ProfileActions presenter;

    private FloatingActionButton addFab;
    private FloatingActionButton codeFab;

    /**
     * The last received list and its tournaments, in the same order; a tapped row is found in them.
     */
    private List<TournamentItem> receivedEvents;
    private List<Tournament2> receivedTournaments;


    /**
     * Button visibility depends on the role: viewers and coaches lose the add button, while
     * viewers, admins and organizers lose the code button. A coach therefore sees only the code
     * button, and a role matching none of these checks sees both.
     */
    private void bindViews()
    {
        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);
        swipeRefresh = findViewById(R.id.swipeRefreshEvents);
        recyclerView = findViewById(R.id.eventRecyclerView);

        // The empty view is attached once here and not kept in a field.
        final AppCompatTextView emptyView = findViewById(R.id.empty_view);
        recyclerView.setEmptyView(emptyView);

        addFab = findViewById(R.id.addFab);
        codeFab = findViewById(R.id.floatingCode);

        if (CountryProvider.isViewer(this) || CountryProvider.isCoach(this)) {
            addFab.setVisibility(View.GONE);
        }else
            addFab.setVisibility(View.VISIBLE);

        if (CountryProvider.isViewer(this) || CountryProvider.isAdmin(this) || CountryProvider.isOrganizer(this)) {
            codeFab.setVisibility(View.GONE);
        }else
            codeFab.setVisibility(View.VISIBLE);
    }



    /**
     * With no network, only a toast is shown and a running refresh indicator is stopped.
     */
    private void loadTournaments()
    {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // A fresh presenter is built on each load and replaces the previous one.
            presenter = new TournamentPresenter2(this, apiInterface, tournamentApi);
            // The reply arrives in showTournaments, showNoConnection or showServerError.
            presenter.getTournamentListDefault(CountryProvider.getToken(this));
        } else {
            // Stops a pull-to-refresh indicator so it does not keep spinning with no request sent.
            swipeRefresh.setRefreshing(false);
            ToastUtils.showNoNetwork(this);
        }
    }



    /**
     * Click handler for the add button; opens AddEditEventActivity with no extras.
     */
    private void onAddEventClicked(View view) {
        IntentHelper.startActivity(this, AddEditEventActivity.class);
    }

    /**
     * Click handler for the code button; opens SelectTournamentByCodeActivity with no extras.
     */
    private void onSelectByCodeClicked(View view) {
        IntentHelper.startActivity(this, SelectTournamentByCodeActivity.class);
    }


    /**
     * Show received event list.
     */
    @Override
    public void showTournaments(final List<TournamentItem> events)
    {
        // Stopped first, so the indicator also ends on the auto-redirect path.
        swipeRefresh.setRefreshing(false);

        List<Tournament2> tournaments = DtoUtils.eventDtosToTournaments(events);
        // Stored as a pair so onItemSelected can map a Tournament2 back to its TournamentItem by
        // index.
        receivedEvents = events;
        receivedTournaments = tournaments;

        // Automatically go to selection of participants, if there is only 1 tournament
        if (CountryProvider.isRecorder(this)) {
            // Any other count, or a null conversion result, falls through to the normal list
            // display.
            if (tournaments != null && tournaments.size() == 1) {
                Log.d(TAG,"Auto redirect to single tournament");
                IntentHelper.startActivityWithPayload(
                        this, FindParticipantActivity.class, "tournament", tournaments.get(0));

                // Returning skips the adapter, so the list is neither filled nor updated on this
                // path.
                return;
            }
        }

        if (adapter == null) {
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

            // The last argument is the admin flag given to the adapter.
            adapter = new ItemListAdapter(
                    tournaments,
                    new ItemListAdapter.ItemActionListener() {
                        @Override
                        public void onItemDeleted(int position) {
                            Log.d(TAG, "Delete dialog");
                            // The confirm button deletes the row at the captured position.
                            Dialog dialog = DialogUtils.createConfirmDialog(
                                    TournamentsActivity.this,
                                    R.string.delete_error,
                                    R.string.question_delete_tournament,
                                    (di, id) -> deleteTournament(position, di, id)).create();
                            // Show confirmation dialog
                            dialog.show();
                        }

                        @Override
                        public void onItemSelected(int position) {

                            boolean isRecorder = CountryProvider.isRecorder(TournamentsActivity.this);

                            Log.d(TAG, isRecorder ?
                                    "Going to Recorder's FindParticipant activity with tournament..." :
                                    "Go to information about tournament");

                            Intent intent;

                            if (isRecorder) {
                                // The position indexes the filtered list, so it matches what the
                                // user sees under the current search.
                                Tournament2 selectedTournament =
                                        adapter.getFilteredItemList().get(position);

                                IntentHelper.startActivityWithPayload(
                                        TournamentsActivity.this,
                                        FindParticipantActivity.class,
                                        "tournament", selectedTournament);

                            } else {
                                // The position counts the filtered rows, so the row is looked up
                                // among all rows of the last received list
                                Tournament2 selectedTournament =
                                        adapter.getFilteredItemList().get(position);
                                // Example: received [A, B, C] and a search leaves [C]; position 0
                                // gives C, indexOf gives 2, and receivedEvents.get(2) is C's item.
                                // An equal Tournament2 must be present in receivedTournaments for
                                // this lookup.
                                Event2 selectedEvent = DtoUtils.eventFromDto(
                                        receivedEvents.get(receivedTournaments.indexOf(selectedTournament)));
                                intent = new Intent(TournamentsActivity.this, OneTournamentActivity.class);
                                // The event is passed under the key EXTRA_EVENT.
                                intent.putExtra("EXTRA_EVENT", selectedEvent);
                                startActivity(intent);
                            }
                        }
                    },
                    CountryProvider.isAdmin(this));

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            // Later lists always replace the items, with no equality check.
            adapter.replaceItems(tournaments);
        }

    }


    /**
     * The position is read from the filtered list again; the presenter is the one built by the
     * last load, and the tournament id goes before the token.
     */
    private void deleteTournament(int index, DialogInterface dialogInterface, int id)
    {
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.deleteTournament(
                    adapter.getFilteredItemList().get(index).getId(),
                    CountryProvider.getToken(this));
        } else {
            ToastUtils.showNoNetwork(this);
        }
    }


    @Override
    public void showTournamentDeleted() {
        // Shows a long toast only; no reload is started here.
        Toast toast = Toast.makeText(this, R.string.delete_error, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void showNoConnection() {
        swipeRefresh.setRefreshing(false);
        ToastUtils.showConnectionError(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_events);

        bindViews();

        setupNavigation(drawerLayout, navigationView, new AdminBaseActivity.SearchQueryListener() {
            @Override
            public void onQueryChanged(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
            }
        },  EnumSet.of(MenuHelper.MenuOption.SEARCH));

        loadTournaments();

        // The activity itself is the listener through onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        addFab.setOnClickListener(this::onAddEventClicked);
        codeFab.setOnClickListener(this::onSelectByCodeClicked);

        // Change title depending on profile
        if (CountryProvider.isRecorder(this)) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.label_active_tournaments);
            }
        }
    }

    @Override
    protected void onResume()
    {
        // Nothing is reloaded when returning to this screen; only a pull or onCreate loads the
        // list.
        super.onResume();
    }

    @Override
    public void onRefresh()
    {
        // Called by the pull gesture; each refresh builds a new presenter through loadTournaments.
        loadTournaments();
    }

    @Override
    public void showServerError() {
        swipeRefresh.setRefreshing(false);
        ToastUtils.showServerError(this);
    }


}
