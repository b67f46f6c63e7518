/*
 * Shows the user's own tournaments in a searchable, swipe-to-refresh list backed by a
 * TournamentsViewModel shared at activity scope. onCreateView wires the LiveData observers: each
 * list emission rebuilds the adapter through setTournaments, the empty flag toggles emptyView,
 * error string ids become toasts and the progress flag drives the refresh spinner. Search text is
 * passed to whichever adapter is current. A row tap opens the details screen through
 * resultLauncher, and the returned Event2 goes to viewModel.updateEvent. The action button asks
 * for confirmation and then deletes by id when online, while isNavigating keeps a tap from
 * launching details twice.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.adapter.ContactAdapter;

@AndroidEntryPoint
public class MyTournamentsFragment extends TournamentsFragmentHiltBase {

    private static final String TAG = "l";

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance any other
     * fragment of this activity gets for TournamentsViewModel, including
     * RegisteredTournamentsFragment.
     */
    private TournamentsViewModel viewModel;
    private AppCompatTextView emptyView;
    private KSNKRecyclerView recyclerView;
    /**
     * A new adapter replaces this on every list emission, and it stays null until the first one
     * arrives, which is why the search listener checks it.
     */
    private ContactAdapter adapter;

    /**
     * Set on the first item tap so repeated taps cannot launch the details screen twice. It is
     * cleared in onResume() and onCreateView().
     */
    private boolean isNavigating;

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * registerForActivityResult requires. A null result is ignored, and any non-null Event2 coming
     * back from the details screen is pushed into the shared view model.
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
        // Coming back from the details screen resumes the fragment, so this clears the guard and
        // rows can be tapped again.
        isNavigating = false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View rootView = inflater.inflate(R.layout.fragment_contact2, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView1);
        emptyView = rootView.findViewById(R.id.empty_view);

        SwipeRefreshLayout swipeContainer = rootView.findViewById(R.id.refresh);

        // ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(TournamentsViewModel.class);

        // Every observer is bound to the view lifecycle owner, so it is dropped when the view is
        // destroyed, and re-registering on the next onCreateView does not stack duplicate
        // observers.
        viewModel.getMyTournaments().observe(getViewLifecycleOwner(), this::onMyTournamentsChanged);

        // Is the list empty?
        viewModel.getNoMyTournaments().observe(getViewLifecycleOwner(), this::onEmptyStateChanged);

        // Error
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);

        // Observe loading state
        viewModel.getProgress().observe(getViewLifecycleOwner(), isProgress -> {
            Log.d(TAG, "isProgress: " + isProgress);

            // The lambda captures the local swipeContainer, so the spinner tracks the view model's
            // progress flag, whether the load was started by a swipe or not.
            swipeContainer.setRefreshing(isProgress);
        });

        // Reset here as well, because a recreated view may not pass through onResume before the
        // user taps.
        isNavigating = false;

        SearchManager searchManager = (SearchManager) requireActivity().getApplicationContext().getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView =  rootView.findViewById(R.id.searchView);
        // The searchable configuration is looked up by the hosting activity's component name.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Before the first list arrives the adapter is null, so text typed then filters
                // nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                // Returning false from both callbacks leaves SearchView's default handling in
                // place.
                return false;
            }
        });

        swipeContainer.setOnRefreshListener(this::onRefresh);
        return rootView;
    }

    // Inner methods
    private void onMyTournamentsChanged(List<Event2> newList) {
        Log.d(TAG, "getGetMyTournaments(${list.size}) -> observe()");
        setTournaments(newList);
    }

    private void onEmptyStateChanged(Boolean isEmpty) {
        Log.d(TAG, "isThereNoMyTournaments() -> observe()");
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void showMessage(Integer errId) {
        if (errId != null) {
            Toast.makeText(getContext(), getString(errId), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns without doing anything when the fragment is detached and has no context.
     */
    private void onRefresh() {
        Context context = getContext();
        if (context == null) return;

        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.refresh();
        } else {
            // When offline, a toast is shown, no request is sent and the spinner stops.
            FormUtils.showNoInternetToast(getContext());
            ((SwipeRefreshLayout) requireView().findViewById(R.id.refresh)).setRefreshing(false);
        }
    }

    /**
     * A null list is shown as an empty one. Each call builds a fresh ContactAdapter and reattaches
     * it, along with a new layout manager and animator.
     */
    private void setTournaments(List<Event2> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        Log.d(TAG, "setTournaments("+list.size() + ")");
        adapter = new ContactAdapter(list, new ContactAdapter.ItemListener() {
            // The position indexes the filtered items, so the deleted row is the one shown under
            // the current search. For example, if a search leaves 2 rows and the second is
            // confirmed, the id comes from getFilteredItems().get(1). Connectivity is checked
            // again at confirmation time, because the dialog may stay open while the network
            // changes.
            private void onDeleteConfirmed(int position, DialogInterface dialogInterface, int i) {
                Context context = getContext();
                if (context != null) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        String id = adapter.getFilteredItems().get(position).getId();
                        viewModel.deleteTournament(id);
                    } else {
                        FormUtils.showNoInternetToast(getContext());
                    }
                }
            }

            @Override
            public void onActionClick(int position) {
                // delete action
                Log.d(TAG, "Delete dialog");
                // Only an OK handler is supplied, so the delete runs only through that button.
                DialogUtils.createConfirmDialog(MyTournamentsFragment.this.getActivity(),
                        R.string.app_delete,
                        R.string.app_ok,
                        // OK
                        (DialogInterface dialogInterface, int i) ->
                                onDeleteConfirmed(position, dialogInterface, i)
                ).show();

            }

            @Override
            public void onItemClick(int pos) {
                // The first tap sets the guard, and later taps are ignored until onResume or
                // onCreateView clears it.
                if (!isNavigating) {
                    isNavigating = true;
                    // 1. Отправить пользователя на страницу с информацией о турнире
                    Log.d(TAG, "Go to information about tournament");

                    // The index is taken from the filtered list, so it matches the row the user
                    // sees.
                    Event2 event = adapter.getFilteredItems().get(pos);
                    resultLauncher.launch(event);
                }
            }
        }, true);

        // emptyView is given to the list here and is also toggled directly by onEmptyStateChanged.
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * This override only logs the request code and the EXTRA_EVENT extra. Results from the details
     * screen are handled in resultLauncher's callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult: " + requestCode);
        Log.d(TAG, "onActivityResult: " + (data != null ? ((Event2)data.getSerializableExtra("EXTRA_EVENT")) : null));
    }
}
