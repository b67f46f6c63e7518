/*
 * Lists a tournament's participants grouped by category, with pull-to-refresh and a search box.
 * onCreate reads the Tournament2 passed under "tournament" and closes at once if it is missing,
 * then wires the navigation drawer and the refresh gesture. Each onResume and each pull calls
 * loadParticipants. It creates one ParticipantsPresenter on first use and asks it for groups,
 * sending the user's token, the tournament id and the last-name-first setting. The presenter
 * replies through the ReportView callbacks: showCategoryGroups builds a new adapter for the list,
 * and showFailure and both group callbacks stop the spinner.
 */
package md.netinfo.adminapp.view.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import network.api.MobileApi;
import contract.ReportCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.ParticipantGroup;
import md.netinfo.adminapp.data.presenter.ParticipantsPresenter;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.adapter.GroupedParticipantsAdapter;
import tournament.Tournament2;

@AndroidEntryPoint
public class MasterTournamentParticipantActivity extends HiltMasterTournamentParticipantActivity
        implements ReportCallbacks.ReportView, SwipeRefreshLayout.OnRefreshListener {

    private final static String TAG = MasterTournamentParticipantActivity.class.getSimpleName();

    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;
    private SwipeRefreshLayout refreshLayout;
    private KSNKRecyclerView participantsView;
    private GroupedParticipantsAdapter adapter;
    private AppCompatTextView emptyText;

    /**
     * Copied from tournament in onCreate and sent with every load request.
     */
    private String tournamentId;
    private Tournament2 tournament;

    /**
     * Created on the first load and reused for every later refresh.
     */
    private ReportCallbacks.ReportActions participantPresenter;

    @Inject
    MobileApi apiInterface;

    private void bindViews() {
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        refreshLayout = findViewById(R.id.refreshLayout);
        participantsView = findViewById(R.id.participantsView);
        emptyText = findViewById(R.id.emptyText);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_master_tournament_participant);

        // Without a tournament there is nothing to load, so the screen closes before any view is
        // bound.
        tournament = (Tournament2) getIntent().getSerializableExtra("tournament");
        if (tournament == null) {
            Log.d(TAG, "tournament is null!");
            finish();
            return;
        }
        tournamentId = tournament.getId();

        bindViews();

        //Setup toolbar with search tools
        super.setupNavigation(drawerLayout, navigationView, new AdminBaseActivity.SearchQueryListener() {
            @Override
            public void onQueryChanged(String searchText) {
                // The adapter exists only after the first category reply, so text typed before
                // then filters nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(searchText);
                }
            }
        }, EnumSet.of(MenuHelper.MenuOption.SEARCH));

        // A pull gesture calls onRefresh, which runs the same load as onResume.
        refreshLayout.setOnRefreshListener(this);
    }

    private void loadParticipants() {
        if (participantPresenter == null) {
            participantPresenter = new ParticipantsPresenter(this, apiInterface);
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The spinner is stopped by showFailure or by one of the loaded callbacks.
            refreshLayout.setRefreshing(true);
            participantPresenter.loadParticipantsByCategory(CountryProvider.getToken(this),
                    tournamentId, tournament.isLastNameFirst());
        } else {
            // Offline, no request is made and the spinner, which the pull gesture may have
            // started, is stopped here.
            FormUtils.showNoInternetToast(this);
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showFailure() {
        refreshLayout.setRefreshing(false);
        FormUtils.showServerUnreachableToast(this);
    }

    @Override
    public void onRefresh() {
        loadParticipants();
    }

    /**
     * Shows the offline-mode toast and changes neither the list nor the spinner.
     */
    public void onOfflineMode() {
        FormUtils.showOfflineModeToast(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only on first start.
        loadParticipants();
    }

    @Override
    public void showCoachGroups(List<ParticipantGroup> participantGroups) {
        // Coach groups are not displayed on this screen; this reply only ends the refresh.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showCategoryGroups(List<CategoryGroup> categoryGroups) {
        refreshLayout.setRefreshing(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MasterTournamentParticipantActivity.this);
        // A new adapter replaces the previous one on each reply, so any active search filter
        // starts over. The same list is passed as both of its first two arguments, and it shares
        // the layout manager set below.
        adapter = new GroupedParticipantsAdapter(MasterTournamentParticipantActivity.this, categoryGroups,
                categoryGroups, layoutManager, tournament);
        participantsView.setLayoutManager(layoutManager);
        participantsView.setEmptyView(emptyText);
        participantsView.setItemAnimator(new DefaultItemAnimator());
        participantsView.setAdapter(adapter);
    }
}
