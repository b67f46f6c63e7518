/*
 * Shows a tournament's participants grouped by coach in a pull-to-refresh list, with a search box
 * that filters the rows. The arguments carry a serialized tournament, or else only a
 * "tournament_id" string, and onCreateView reads them once. Both onResume and the swipe gesture
 * call loadParticipants, which builds the presenter on first use and asks it to load, passing the
 * token, the id and a team flag. Results come back through the ReportView callbacks, and each of
 * them stops the spinner. Typed search text goes to the adapter's filter once an adapter exists.
 */
package md.netinfo.adminapp.view.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import network.api.MobileApi;
import dagger.hilt.android.AndroidEntryPoint;
import dto.CountryProvider;
import tournament.Tournament2;
import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.ParticipantGroup;
import md.netinfo.adminapp.data.presenter.ParticipantsPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.adapter.GroupAdapter;
import md.netinfo.adminapp.view.adapter.ListCallbacks;
import contract.ReportCallbacks;
import contract.ReportViewActions;

/**
 * Serves both as the report view handed to ParticipantsPresenter and as the row-action listener,
 * though row actions do nothing here.
 */
@AndroidEntryPoint
public class ParticipantsByCoachFragment extends HiltSecondaryFragmentBase implements ReportCallbacks.ReportView, ListCallbacks.RowActionListener {
    private static final String TAG = ParticipantsByCoachFragment.class.getSimpleName();
    /**
     * Kept across onCreateView calls so that a recreated view reuses the same inflated tree and
     * the views already bound to it.
     */
    private View rootView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private KSNKRecyclerView recyclerView;
    private GroupAdapter adapter;
    /**
     * Created on the first load and reused afterwards.
     */
    private ParticipantsPresenter presenter;

    /**
     * Filled in by the members injector and read only when the presenter is first created.
     */
    @Inject
    MobileApi apiInterface;

    /**
     * Comes from tournament.getId() or, failing that, from the "tournament_id" argument, and stays
     * null if neither is present.
     */
    private String tournamentId;
    /**
     * Null when only an id was passed; the team flag is then false and the adapter receives null.
     */
    private Tournament2 tournament;
    private SearchView searchView;
    private TextView emptyView;

    public ParticipantsByCoachFragment() {
    }

    /**
     * Only the "tournament" key is set here, so the "tournament_id" fallback applies only to
     * callers that build the arguments themselves.
     */
    public static ParticipantsByCoachFragment newInstance(final Tournament2 tournament) {
        final ParticipantsByCoachFragment fragment = new ParticipantsByCoachFragment();

        final Bundle args = new Bundle();
        args.putSerializable("tournament", tournament);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        // Inflating, reading the arguments and binding views happen once; later calls only
        // reattach the refresh listener.
        if (rootView == null) {
            rootView = inflater.inflate(2131493056,
                    container, false);

            // some init
            final Bundle args = getArguments();
            if (args != null) {
                tournament = (Tournament2) args.getSerializable("tournament");
                if (tournament != null) {
                    tournamentId = tournament.getId();
                } else {
                    // For example, a null "tournament" and a "tournament_id" of "42" give
                    // tournamentId "42" with tournament still null.
                    tournamentId = args.getString("tournament_id");
                }
            } else {
                // With no arguments both fields stay null, and loading still runs with a null id.
                Log.e(TAG, "getArguments() is null!");
            }
            // set up
            bindViews(rootView);
            // Must run after bindViews because it needs searchView, and requireActivity throws if
            // the fragment is detached.
            setupSearch();
        }
        // some post set up
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        return rootView;
    }

    private void bindViews(View rootView) {
        swipeRefreshLayout = rootView.findViewById(2131297065);
        emptyView = rootView.findViewById(2131296862);
        searchView = rootView.findViewById(2131296991);
        recyclerView = rootView.findViewById(2131296440);
    }

    private void onRefresh() {
        // starts the loading chain
        loadParticipants();
    }

    private void loadParticipants() {
        if (presenter == null) {
            presenter = new ParticipantsPresenter(this, apiInterface);
        }
        final FragmentActivity context = getActivity();
        // Without an activity nothing happens, and the spinner is left as it was.
        if (context != null) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                showProgress(true);
                // The flag is true only when the tournament object is known and isTeamCompetition
                // returns true.
                presenter.loadParticipantsByCoach(CountryProvider.getToken(context), tournamentId, tournament != null && tournament.isTeamCompetition());
            } else {
                // Offline, a toast is shown and a pulled spinner is stopped.
                FormUtils.showNoInternetToast(getContext());
                showProgress(false);
            }
        }
    }

    @Override
    public void showCoachGroups(List<ParticipantGroup> participants) {
        // The empty view is only made visible here; setupRecyclerView also registers it as the
        // recycler's empty view.
        if (participants.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Every result set replaces the adapter and layout manager with fresh ones.
        setupRecyclerView(participants);
        adapter.notifyDataSetChanged();
        showProgress(false);
    }

    @Override
    public void showCategoryGroups(List<CategoryGroup> report) {
        // Category groups are handled by the shared ReportViewActions helper rather than by this
        // list.
        ReportViewActions.showCategoryGroups(this, report);
    }

    /**
     * Shows the server-reply error toast and stops the spinner.
     */
    public void onLoadFailed() {
        FormUtils.showServerReplyErrorToast(getContext());
        showProgress(false);
    }

    @Override
    public void showFailure() {
        FormUtils.showServerUnreachableToast(getContext());
        showProgress(false);
    }

    /**
     * Row taps are deliberately ignored.
     */
    @Override
    public void onRowAction(int position) {
    }

    @Override
    public void onResume() {
        // Reloading on every resume means the list refreshes each time the screen returns.
        loadParticipants();
        super.onResume();
    }

    /**
     * init the recyclerView and the adapter
     */
    private void setupRecyclerView(List<ParticipantGroup> participants) {
        // set up SUB adapter
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new GroupAdapter(getContext(),
                participants, layoutManager, tournament);
        // --- recycler ---
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // pull-to-refresh is only enabled while the list is scrolled to the top
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    // For example, with item 0 fully visible the pull is enabled; once scrolled so
                    // that item 3 is first, it is disabled and an upward scroll moves the list
                    // instead of refreshing.
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        boolean enable = layoutManager != null &&
                                layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                        swipeRefreshLayout.setEnabled(enable);
                    }
                }
        );
        recyclerView.setAdapter(adapter);
    }

    public void setupSearch() {
        if (searchView != null) {
            // The searchable configuration is looked up by the hosting activity's component name.
            final SearchManager searchManager = (SearchManager) requireActivity().getApplicationContext()
                    .getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.
                    getSearchableInfo(requireActivity().getComponentName()));
            searchView.setIconifiedByDefault(false);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submission to SearchView's default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Before the first results arrive there is no adapter, so text typed then is
                    // not applied.
                    if (adapter != null) {
                        adapter.getFilter().filter(newText);
                    }
                    return false;
                }
            });
        }
    }

    private void showProgress(boolean show) {
        Log.d(TAG, "showProgress(" + show + ")");
        // Both starting and stopping the spinner go through this single method.
        swipeRefreshLayout.setRefreshing(show);
    }
}
