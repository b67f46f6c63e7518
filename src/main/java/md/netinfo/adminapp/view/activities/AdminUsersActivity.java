/*
 * Lists user profiles fetched from the server, with search, pull-to-refresh, opening a profile and
 * deleting a user. onCreate builds a ProfilePresenter, binds the views and starts loadUsers, which
 * sends the session token to the presenter when the network is up. The presenter answers through
 * the SettingsView callbacks. showUsers builds a fresh ListEntryAdapter for each non-empty result;
 * a row tap opens ProfileActivity, and the row's delete action asks for confirmation and then
 * calls deleteFromTable. A successful delete lands in showDeleted, which empties the list and
 * reloads it, the same path a swipe refresh takes.
 */
package md.netinfo.adminapp.view.activities;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import network.api.MobileApi;
import contract.SettingsCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.UserProfile;
import md.netinfo.adminapp.data.presenter.ProfilePresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.activities.profile.ProfileActivity;
import md.netinfo.adminapp.view.adapter.ListEntryAdapter;

@AndroidEntryPoint
public class AdminUsersActivity extends HiltAdminUsersActivity implements SettingsCallbacks.SettingsView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = AdminUsersActivity.class.getSimpleName();

    @Inject
    MobileApi apiInterface;

    /**
     * Passed as the table argument of deleteFromTable for every user deletion.
     */
    private static final String USERS_KEY = "users";

    /**
     * Stays null until showUsers receives a non-empty list, so code that can run earlier, such as
     * the search listener and onRefresh, checks for null.
     */
    private ListEntryAdapter adapter;

    private KSNKRecyclerView recyclerView;

    private AppCompatTextView emptyView;

    private DrawerLayout drawerLayout;

    private KSNKNavigationView navigationView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ProfilePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_list_layout);

        presenter = new ProfilePresenter(this, apiInterface);

        // Views are bound before loadUsers because its offline branch stops the swipeRefreshLayout
        // spinner.
        bindViews();

        loadUsers();

        swipeRefreshLayout.setOnRefreshListener(this);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes a missing action bar fail here with a NullPointerException rather
        // than later.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        setupNavigation(drawerLayout, navigationView,
                new AdminBaseActivity.SearchQueryListener() {
                    @Override
                    public void onQueryChanged(String newText) {
                        if (adapter != null) {
                            // Queries typed before the first list arrives are dropped, not stored
                            // for later.
                            adapter.getFilter().filter(newText);
                        }
                    }
                },
                EnumSet.of(MenuHelper.MenuOption.SEARCH));
    }

    /**
     * Loads the user list if the network is available, shows a message otherwise
     */
    private void loadUsers() {
        // When online, the refresh spinner stops only when showUsers is reached; when offline it
        // stops here at once.
        if (NetworkUtils.isNetworkAvailable(this)) {
            String token = CountryProvider.getToken(this);
            presenter.loadUsers(token);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            FormUtils.showNoInternetToast(this);
        }
    }

    private void bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.player_view_empty);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_2);
    }

    private void deleteUser(int itemPosition, DialogInterface dialog, int which) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            String token = CountryProvider.getToken(this);
            // The position is resolved against the adapter's item list when the dialog is
            // confirmed, and the user id from that row is the one deleted.
            String userId = adapter.getItemList().get(itemPosition).getUserId();
            presenter.deleteFromTable(token, userId, USERS_KEY);
        } else {
            FormUtils.showNoInternetToast(this);
        }
    }

    private void openProfile(int position) {
        Intent startProfile = new Intent(this, ProfileActivity.class);
        // The profile screen receives the user id under the extra key user_id.
        startProfile.putExtra("user_id", adapter.getItemList().get(position).getUserId());
        startActivity(startProfile);
    }

    private void setupList(List<UserProfile> userProfiles) {
        // Every call replaces the previous adapter. The new one gets the read-only flag from
        // CountryProvider, routes row taps to openProfile and routes delete taps to
        // showDeleteDialog.
        adapter = new ListEntryAdapter(CountryProvider.isReadOnly(this), userProfiles,
                new ListEntryAdapter.EntryActionListener() {
                    @Override
                    public void onRowSelected(int position) {
                        openProfile(position);
                    }

                    @Override
                    public void onRowDeleted(int position) {
                        showDeleteDialog(position);
                    }
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void showDeleteDialog(final int position) {
        // Confirming calls deleteUser with the row position captured when the dialog was opened.
        DialogUtils.createConfirmDialog(this, R.string.delete_user_dialog_title,
                R.string.delete_dialog_message,
                (dialog, which) -> deleteUser(position, dialog, which)).show();
    }

    @Override
    public void showUsers(List<UserProfile> userList) {
        // An empty result only makes the empty view visible. The existing adapter and its rows are
        // left unchanged. Either way the refresh ends.
        if (userList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            setupList(userList);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError() {
        // A server error only shows a toast; unlike showUsers, it does not stop the refresh
        // spinner.
        FormUtils.showServerReplyErrorToast(this);
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared first, when there are any. The list is rebuilt when showUsers()
        // receives the new result.
        if (adapter != null) {
            adapter.clearAll();
        }
        loadUsers();
    }

    @Override
    public void showProfile() {

    }

    @Override
    public void showFailure() {
        FormUtils.showServerUnreachableToast(this);
    }

    @Override
    public void showProfileUpdated() {

    }

    @Override
    public void showDeleteError() {
        FormUtils.showServerReplyErrorToast(this);
    }

    @Override
    public void showDeleted() {
        Toast.makeText(this, getString(R.string.user_deleted),
                Toast.LENGTH_LONG).show();
        // adapter is set here because a delete can only start from one of its rows. The list is
        // emptied, then refilled by the reload.
        adapter.clearAll();
        loadUsers();
    }
}
