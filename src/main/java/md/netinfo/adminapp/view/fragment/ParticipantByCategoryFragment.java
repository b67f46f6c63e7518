/*
 * On every onResume and pull-to-refresh, requestData asks a ParticipantsPresenter to load
 * participants by category for tournamentId. The presenter is built lazily from the injected
 * MobileApi, with this fragment as its view. Results arrive through the ReportView methods:
 * showCategoryGroups builds a new adapter and stops the spinner, while showFailure and onError
 * show a toast and stop it. The layout and arguments are read only the first time onCreateView
 * runs, and rootView keeps them. Search text goes to the adapter's filter once an adapter exists.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import network.api.MobileApi;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.ParticipantGroup;
import md.netinfo.adminapp.data.presenter.ParticipantsPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.adapter.GroupedParticipantsAdapter;
import md.netinfo.adminapp.view.adapter.ListCallbacks;
import dto.CountryProvider;
import contract.ReportCallbacks;
import contract.ReportViewActions;
import tournament.Tournament2;

/**
 * Shows the participants of a tournament grouped by category, with search filtering
 * and pull-to-refresh.
 */
@AndroidEntryPoint
public class ParticipantByCategoryFragment extends HiltFragmentBase
        implements ReportCallbacks.ReportView, ListCallbacks.RowActionListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "c";

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView emptyView;
    private SearchView searchView;
    private KSNKRecyclerView recyclerView;
    private GroupedParticipantsAdapter adapter;
    private View rootView;
    /**
     * Created on the first requestData call and reused for later loads.
     */
    private ParticipantsPresenter presenter;
    /**
     * Set in onCreateView from the tournament's id, or from the tournament_id argument when no
     * tournament was passed. Sent with each load request.
     */
    private String tournamentId;
    private Tournament2 tournament;

    @Inject
    MobileApi apiInterface;

    /**
     * Loads the participants grouped by category, or shows a message when offline.
     */
    private void requestData() {
        // apiInterface is injected during onAttach, before onResume first calls this method, so
        // the presenter gets the injected instance.
        if (presenter == null) presenter = new ParticipantsPresenter(this, apiInterface);

        // Nothing is loaded and no toast is shown if getActivity() returns null.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // The spinner starts before the request. The result and failure callbacks are
                // where it stops.
                showProgress(true);
                // The name order flag is false when tournament is null, for example when only
                // tournament_id was passed.
                presenter.loadParticipantsByCategory(
                        CountryProvider.getToken(activity),
                        tournamentId,
                        tournament != null && tournament.isLastNameFirst()
                );

            } else {
                // When offline, no request is made and the refresh spinner is stopped here.
                FormUtils.showNoInternetToast(getContext());
                showProgress(false);
            }
        }
    }

    /**
     * Finds the views of the layout
     */
    private void bindViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.items_swipe_container);
        emptyView = view.findViewById(R.id.txt_empty_list);
        searchView = view.findViewById(R.id.search);
        recyclerView = view.findViewById(R.id.item_list);
    }

    /**
     * Only the tournament is stored. With it present, onCreateView takes tournamentId from the
     * tournament rather than from a tournament_id argument.
     */
    public static ParticipantByCategoryFragment newInstance(Tournament2 tournament) {
        ParticipantByCategoryFragment fragment = new ParticipantByCategoryFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("tournament", tournament);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showList(List<CategoryGroup> listByCategory) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Each call builds a new adapter and layout manager, so every result replaces the previous
        // list rather than merging into it.
        adapter = new GroupedParticipantsAdapter(getContext(), listByCategory, listByCategory, layoutManager, tournament);

        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is enabled only while the list is at its first item
                boolean enable = (((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0);
                // At item 0 refresh is enabled; any other first visible position disables it.
                swipeRefreshLayout.setEnabled(enable);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void showProgress(boolean show) {
        // Logs the requested spinner state for debugging before applying it.
        Log.d(TAG, "showProgress(" + show + ")");
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void showCoachGroups(List<ParticipantGroup> list) {
        ReportViewActions.showParticipantGroups(this, list);
    }

    @Override
    public void showCategoryGroups(List<CategoryGroup> groupedByAssociation) {
        // An empty result still goes through showList, so an empty adapter replaces any list shown
        // before.
        if(groupedByAssociation.isEmpty())
            emptyView.setVisibility(View.VISIBLE);

        showList(groupedByAssociation);
        adapter.notifyDataSetChanged();
        showProgress(false);
    }

    public void setupSearch() {
        if (searchView != null) {
            // Called from onCreateView, while the fragment is attached, so requireActivity() does
            // not throw there.
            SearchManager searchManager = (SearchManager) requireActivity().getApplicationContext().getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves the submit to the SearchView's default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // The adapter is null until the first results arrive, so text typed before
                    // then filters nothing.
                    if (ParticipantByCategoryFragment.this.adapter != null &&
                            ParticipantByCategoryFragment.this.adapter.getFilter() != null) {

                        ParticipantByCategoryFragment.this.adapter.getFilter().filter(newText);
                    }

                    return false;
                }
            });
        }
    }

    @Override
    public void showFailure() {
        FormUtils.showServerUnreachableToast(getContext());
        showProgress(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(TAG, "onCreateView()");

        // On later calls the existing rootView is returned as is, so the views are found and the
        // arguments read only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_team_list, container, false);

            Bundle args = getArguments();
            if (args != null) {
                // The tournament is stored as a Serializable by newInstance.
                tournament = (Tournament2) args.getSerializable("tournament");

                if (tournament != null)
                    tournamentId = tournament.getId();
                else
                    tournamentId = args.getString("tournament_id");
            } else {
                // Without arguments both tournament and tournamentId stay null, and the load
                // request is sent with a null id.
                Log.e(TAG, "getArguments() is null!");
            }

            bindViews(rootView);
            setupSearch();
        }

        // Set on every call, including when rootView is reused.
        swipeRefreshLayout.setOnRefreshListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        // The data is reloaded every time onResume() runs, after the superclass handling.
        super.onResume();
        requestData();
    }

    /**
     * Not part of an overridden interface here. Like showFailure, it shows a toast and stops the
     * spinner.
     */
    public void onError() {
        FormUtils.showServerReplyErrorToast(getContext());
        showProgress(false);
    }

    @Override
    public void onRowAction(int actionId) {}
}
