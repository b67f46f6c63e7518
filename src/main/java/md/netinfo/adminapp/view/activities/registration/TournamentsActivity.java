/*
 * Lists tournaments in a swipe-to-refresh recycler view and opens RegisteredParticipantsActivity
 * for the tapped one. loadTournaments runs on create and on each pull, and builds a
 * TournamentPresenter2 that answers through the ProfileView callbacks. showTournaments converts
 * the items to Tournament2 and either builds the adapter once or replaces its items. The
 * navigation's search option filters the adapter, and the swipe layout's refresh indicator serves
 * as the only progress spinner.
 */
package md.netinfo.adminapp.view.activities.registration;

import dto.CountryProvider;
import dto.DtoUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import network.api.MobileApi;
import network.api.TournamentApi;
import contract.ProfileCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.presenter.TournamentPresenter2;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.adapter.ItemListAdapter;
import app.api.di.TournamentItem;
import tournament.Tournament2;

@AndroidEntryPoint
public class TournamentsActivity extends TournamentsInjectingActivity
        implements ProfileCallbacks.ProfileView {
    private static final String TAG = TournamentsActivity.class.getSimpleName();

    /**
     * Both APIs are passed to each new presenter.
     */
    @Inject
    TournamentApi tournamentApi;
    @Inject
    MobileApi apiInterface;

    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;
    private KSNKRecyclerView recyclerView;
    /**
     * Null until the first list arrives, so searches made before then are ignored.
     */
    private ItemListAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_list);

        initViews();
        // Search is the only extra menu option; each query change goes to the adapter's filter.
        setupNavigation(
                drawerLayout,
                navigationView,
                new AdminBaseActivity.SearchQueryListener() {
                    @Override
                    public void onQueryChanged(String query) {
                        if (adapter != null) {
                            adapter.getFilter().filter(query);
                        }
                    }
                },
                EnumSet.of(MenuHelper.MenuOption.SEARCH)
        );

        loadTournaments();
    }

    private void initViews() {
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // A pull to refresh uses the same path as the first load.
        swipeRefreshLayout.setOnRefreshListener(this::loadTournaments);
        recyclerView = findViewById(R.id.recyclerView);
        AppCompatTextView emptyView = findViewById(R.id.emptyView);
        recyclerView.setEmptyView(emptyView);
        FloatingActionButton fab = findViewById(R.id.fab),
                fabDocuments = findViewById(R.id.featuredActionButton);

        // Both action buttons stay hidden on this screen.
        fab.setVisibility(View.GONE);
        fabDocuments.setVisibility(View.GONE);
    }

    /**
     * When offline, a toast is shown and any running spinner is stopped. Each load builds a new
     * presenter.
     */
    private void loadTournaments() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress(true);

            // The presenter is a local, so nothing here holds it between loads; results come back
            // to this activity as the view. The token comes from CountryProvider, and the second
            // argument is null.
            TournamentPresenter2 presenter = new TournamentPresenter2(this, apiInterface, tournamentApi);
            presenter.getTournamentList2(CountryProvider.getToken(this), null);
        } else {
            showProgress(false);
            FormUtils.showNoInternetToast(this);
        }
    }

    /**
     * The spinner is the swipe layout's refreshing state, so a manual pull and a load started from
     * code share one indicator. showTournaments, showServerError and showNoConnection stop it;
     * showTournamentDeleted does not.
     */
    private void showProgress(boolean isVisible) {
        Log.d(TAG, "showProgress(" + isVisible + ")");
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isVisible);
        } else {
            Log.e(TAG, "swipeRefreshLayout is null");
        }
    }

    @Override
    public void showServerError() {
        showProgress(false);
        FormUtils.showServerReplyErrorToast(this);
    }

    @Override
    public void showNoConnection() {
        showProgress(false);
        FormUtils.showServerUnreachableToast(this);
    }

    @Override
    public void showTournamentDeleted() {
        Log.wtf(TAG, "impossible doing!");
    }

    @Override
    public void showTournaments(List<TournamentItem> list) {
        // Items are converted through DtoUtils before the spinner stops.
        List<Tournament2> tournaments = DtoUtils.eventDtosToTournaments(list);

        showProgress(false);

        // The layout manager and fixed-size setting are applied only the first time; later loads
        // keep the same adapter and only swap its items.
        if (adapter == null) {
            recyclerView.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new ItemListAdapter(tournaments, new ItemListAdapter.ItemActionListener() {
                @Override
                public void onItemDeleted(int position) {
                    Log.wtf(TAG, "deleteButtonOnClick()");
                }

                @Override
                public void onItemSelected(int position) {
                    Log.d(TAG, "tournament selected!");

                    // The position is looked up in the adapter's filtered list, not in the list
                    // passed to its constructor.
                    Tournament2 selectedTournament = adapter.getFilteredItemList().get(position);
                    // The tournament goes under the extra key "tournament", the same key
                    // ParticipantProfileActivity reads.
                    IntentHelper.startActivityWithPayload(
                            TournamentsActivity.this,
                            RegisteredParticipantsActivity.class,
                            "tournament",
                            selectedTournament
                    );
                }
            }, false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceItems(tournaments);
        }
    }
}
