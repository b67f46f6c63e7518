/*
 * Shows the tournaments the user is registered in, as a searchable, swipe-to-refresh list fed by
 * the activity-scoped TournamentsViewModel. onCreateView registers observers for the registered
 * list, its empty flag, error ids and progress. Each list emission rebuilds the adapter in
 * setTournaments. Row taps open the details screen through resultLauncher, whose returned Event2
 * updates the shared view model, and isNavigating blocks a second launch until onResume or a new
 * view clears it. The action button does nothing here, and the adapter is built with false where
 * MyTournamentsFragment passes true.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import domain.core.event.Event2;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.event.EventResultContract;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.adapter.ContactAdapter;

@AndroidEntryPoint
public class RegisteredTournamentsFragment extends TournamentsFragmentInjectBase {

    // Tag
    private static final String TAG = "s";

    // ViewModel
    private TournamentsViewModel viewModel;

    // Views
    private AppCompatTextView emptyView;
    /**
     * Held as a field so that both onProgressChanged and the refresh listener can stop or start
     * the spinner.
     */
    private SwipeRefreshLayout refreshLayout;

    private KSNKRecyclerView recyclerView;

    private ContactAdapter adapter;

    /**
     * Set on the first row tap and cleared in onResume and onCreateView, so one tap launches the
     * details screen only once.
     */
    private boolean isNavigating;

    /**
     * Registered at field initialization, before the fragment is created. Non-null returned events
     * are passed to viewModel.updateEvent, and null results are ignored.
     */
    ActivityResultLauncher<Event2> resultLauncher = registerForActivityResult(
            new EventResultContract(),
            new ActivityResultCallback<Event2>() {
                @Override
                public void onActivityResult(Event2 event2) {
                    if (event2 != null) {
                        Log.d(TAG, "onActivityResult: update event!");
                        viewModel.updateEvent(event2);
                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        isNavigating = false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View rootView = inflater.inflate(R.layout.fragment_contact2, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView1);
        emptyView = rootView.findViewById(R.id.empty_view);

        refreshLayout = rootView.findViewById(R.id.refresh);

        // ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(TournamentsViewModel.class);

        // Observers follow the view lifecycle, so they are removed with the view and are not
        // duplicated when the view is recreated.
        viewModel.getRegisteredTournaments().observe(getViewLifecycleOwner(), this::onRegisteredTournamentsChanged);

        // Is the list empty?
        viewModel.getNoRegisteredTournaments().observe(getViewLifecycleOwner(), this::onEmptyStateChanged);

        // Error
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);

        // Observe loading state
        viewModel.getProgress().observe(getViewLifecycleOwner(), this::onProgressChanged);

        // Cleared for a newly created view as well, not only on resume.
        isNavigating = false;

        SearchManager searchManager = (SearchManager) requireActivity().getApplicationContext().getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView =  rootView.findViewById(R.id.searchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is null until the first list emission, so earlier input filters
                // nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        // When there is no context the swipe is ignored. When offline, a toast is shown and the
        // spinner is stopped by hand, because no request will end it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Context context = getContext();
                if (context == null) return;

                if (NetworkUtils.isNetworkAvailable(context)) {
                    viewModel.refresh();
                } else {
                    // When offline, a toast is shown, no request is sent and the spinner stops.
                    FormUtils.showNoInternetToast(getContext());
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        return rootView;
    }

    // Inner methods
    private void onRegisteredTournamentsChanged(List<Event2> newList) {
        Log.d(TAG, "getGetRegisteredTournaments() -> observe()");
        setTournaments(newList);
    }

    private void onEmptyStateChanged(Boolean isEmpty) {
        Log.d(TAG, "isThereNoRegisteredTournaments() -> observe()");
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void showMessage(Integer errId) {
        if (errId != null) {
            Toast.makeText(getContext(), getString(errId), Toast.LENGTH_LONG).show();
        }
    }

    private void onProgressChanged(Boolean isProgress) {
        Log.d(TAG, "isProgress: " + isProgress);
        // Mirrors the view model's loading flag onto the pull-to-refresh spinner.
        refreshLayout.setRefreshing(isProgress);
    }

    /**
     * A null list becomes an empty one, then a fresh adapter is created and attached with a new
     * layout manager and animator.
     */
    private void setTournaments(List<Event2> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        Log.d(TAG, "setTournaments("+list.size() + ")");
        adapter = new ContactAdapter(list, new ContactAdapter.ItemListener() {
            // Left empty, so the row action does nothing on this screen.
            @Override
            public void onActionClick(int position) {
                // delete action
            }

            @Override
            public void onItemClick(int pos) {
                // The guard lets only the first tap through until it is cleared.
                if (!isNavigating) {
                    isNavigating = true;
                    // 1. Отправить пользователя на страницу с информацией о турнире
                    Log.d(TAG, "Go to information about tournament");
                    // The position refers to the filtered items, so under an active search it
                    // picks the visible row.
                    Event2 event = adapter.getFilteredItems().get(pos);
                    resultLauncher.launch(event);
                }
            }
        }, false);

        this.recyclerView.setEmptyView(emptyView);
        // The layout manager takes its context from the RecyclerView itself, not from the
        // fragment.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(adapter);
    }
}
