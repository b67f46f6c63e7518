/*
 * Shows a list of participants loaded through TournamentParticipantsPresenter, which calls back
 * the DeviceDetailView methods here to show a list, a page, a filtered result, a removal or an
 * error. onCreate binds the views, sets up the drawer with a search box that filters the adapter,
 * then loads; a pull to refresh reloads. A row tap opens the athlete editor through an
 * activity-result launcher, and a delete tap asks for confirmation before the presenter is asked
 * to remove the participant, after which the removal callback reloads the list. The
 * actionInProgress flag, cleared in onResume, lets only one row action start at a time.
 */
package md.netinfo.adminapp.view.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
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
import model.Athlete;
import dto.CountryProvider;
import contract.DeviceDetailCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.athlete.AddEditAthleteActivity;
import md.netinfo.adminapp.compose.athlete.EditAthleteContract;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.ParticipantPage;
import md.netinfo.adminapp.data.presenter.TournamentParticipantsPresenter;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.ToastUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.dialogs.OnDialogClickListener;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;
import md.netinfo.adminapp.view.adapter.ListCallbacks;
import md.netinfo.adminapp.view.adapter.RecordAdapter;

@AndroidEntryPoint
public class ParticipantsActivity
        extends HiltParticipantsActivity
        implements DeviceDetailCallbacks.DeviceDetailView, ListCallbacks.RowActionListener
{
    private static final String TAG = "ParticipantsActivity";

    /**
     * Set by ParticipantsMembersInjector and handed to the presenter when loadParticipants first
     * builds it.
     */
    @Inject
    MobileApi apiInterface;

    private AppCompatTextView emptyView;
    private KSNKRecyclerView recyclerView;
    private RecordAdapter participantAdapter;
    private SwipeRefreshLayout swipeRefresh;
    private FloatingActionButton addButton;
    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;
    /**
     * Built lazily in loadParticipants and then kept, so later reloads and deletions go through
     * the same instance.
     */
    private DeviceDetailCallbacks.DeviceDetailActions presenter;

    /**
     * Layout manager state captured just before a list update and restored right after it.
     */
    private Parcelable listState;


    /**
     * With no network, only a toast is shown: no request is made and the spinner is stopped.
     */
    private void loadParticipants()
    {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showSpinner(true);
            // Created only once; the presenter receives this activity as the view it calls back.
            if (presenter == null) {
                presenter = new TournamentParticipantsPresenter(this, apiInterface);
            }
            // The spinner stays on until a callback such as showParticipantList, hideLoading or an
            // error handler turns it off.
            presenter.loadParticipants(CountryProvider.getToken(this));
        } else {
            showSpinner(false);
            ToastUtils.showNoNetwork(this);
        }
    }


    /**
     * Must run after setContentView, since every lookup searches the inflated
     * activity_participants layout.
     */
    private void bindViews()
    {
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        emptyView = findViewById(R.id.empty_view);

        addButton = findViewById(R.id.fab);

        navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
    }

    /**
     * True while a row's edit or delete action is starting; row taps are ignored while it is set.
     */
    private boolean actionInProgress = false;
    /**
     * Holds the participant last sent for removal.
     */
    private Participant2 selectedParticipant;

    /**
     * Registered with the activity, before it starts, and launched from a row tap. The result
     * callback only logs a non-null athlete.
     */
    private final ActivityResultLauncher<Participant2> editAthleteLauncher =
            registerForActivityResult(new EditAthleteContract(),
                    (ActivityResultCallback<Athlete>) athlete -> {

                        if (athlete != null) {
                            Log.d(TAG, "onActivityResult: " + athlete);
                        }
                    });

    /**
     * Runs from the confirmation dialog's positive button. The index is read from the adapter's
     * current item list at confirmation time, and the presenter is sent the row's id with the
     * session token; the outcome comes back through one of the view callbacks below.
     */
    private void deleteParticipant(int index, DialogInterface dialogInterface, int id){
        if (NetworkUtils.isNetworkAvailable(this)) {
            selectedParticipant = participantAdapter.getItemList().get(index);
            presenter.removeParticipant(CountryProvider.getToken(this), selectedParticipant.getId());
        } else {
            ToastUtils.showNoNetwork(this);
        }
    }

    /**
     * The View parameter lets this serve as the button's click listener; AddEditAthleteActivity is
     * opened with no extras.
     */
    private void openAddParticipant(View view){
        IntentHelper.startActivity(this, AddEditAthleteActivity.class);
    }

    private void setupAddButton(){
        addButton.setOnClickListener(this::openAddParticipant);
    }

    /**
     * A null list is logged and ignored, leaving the rows already shown. The first non-null list
     * creates the adapter and wires the recycler view; later lists replace the adapter's items
     * only when they differ.
     */
    private void showParticipants(List<Participant2> participants)
    {
        if (participants == null) {
            Log.e(TAG, "error: participantList is null!");
            return;
        }


        if (participantAdapter == null) {

            participantAdapter = new RecordAdapter(this, participants, false, this, new RecordAdapter.RecordActionListener(){
                @Override
                public void onRowSelected(int index) {
                    Log.d(TAG, "ItemOnClick()");

                    if (!actionInProgress) {
                        actionInProgress = true; //disable further interaction - one card at a time.

                        // The editor receives the Participant2 at the tapped position of the
                        // adapter's current list; actionInProgress stays true until onResume.
                        editAthleteLauncher.launch(participantAdapter.getItemList().get(index));
                    }
                }

                @Override
                public void onRowDeleted(int index) {
                    Log.d(TAG, "DeleteButtonOnClick()");

                    if (!actionInProgress) {
                        actionInProgress = true; //disable further interaction - one card at a time.
                        // onRowAction clears the flag again before showing the dialog.
                        onRowAction(index);
                    }
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Cached view holders are discarded before the adapter is attached.
            RecyclerView.RecycledViewPool rcp = recyclerView.getRecycledViewPool();
            rcp.clear();

            recyclerView.setEmptyView(this.emptyView);

            recyclerView.setAdapter(participantAdapter);
        } else {
            // An equal list, for example the same 20 participants returned again by a pull to
            // refresh, leaves the adapter untouched; a null full list in the adapter also skips
            // the replace.
            if (participantAdapter.getAllItemList() != null
                    && !participants.equals(participantAdapter.getAllItemList())) {
                participantAdapter.replaceItems(participants);
            }
        }
    }

    private void showSpinner(boolean shouldShow)
    {
        Log.d(TAG, "showSpinner(" + shouldShow + ')');
        // Null-guarded so the method does nothing if called before bindViews.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(shouldShow);
        }
    }


    private void handleMessageExtra()
    {
        Intent intent = getIntent();
        // The extra holds a string resource id and is 0 when absent, which matches none of the
        // three ids below, so no toast appears.
        int message = intent.getIntExtra("message", 0);
        if (message == R.string.participant_deleted
                || message == R.string.participant_password_saved
                || message == R.string.participant_created)
        {
            // The int is passed as a resource id, so the toast text is that string.
            Toast toast = Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG);
            toast.show();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        // The layout must be set before bindViews looks up its views.
        setContentView(R.layout.activity_participants);

        bindViews();

        // Search text filters the existing adapter; a query typed before the first list arrives
        // has no adapter to act on and is dropped.
        setupNavigation(drawerLayout, navigationView, new AdminBaseActivity.SearchQueryListener() {
            @Override
            public void onQueryChanged(String query) {
                if (participantAdapter != null) {
                    participantAdapter.getFilter().filter(query);
                }
            }
        }, EnumSet.of(MenuHelper.MenuOption.SEARCH));

        setupAddButton();
        // Shows a toast for a result message passed in the launching intent before the list loads.
        handleMessageExtra();
        loadParticipants();

        // Registered after the first load, so it only reacts to later pulls.
        swipeRefresh.setOnRefreshListener(this::refreshParticipants);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Lets rows react again after returning from the athlete editor or any other screen.
        actionInProgress = false;
    }

    /**
     * Called when the delete button of an item is pressed.
     * After confirmation a delete request is sent to the server.
     * @param index - number of the list item to delete
     */
    @Override
    public void onRowAction(final int index) {

        // Cleared at once, so dismissing the dialog without a choice does not leave the rows
        // blocked until onResume.
        actionInProgress = false;

        // The index is captured, so the confirmed delete targets the row that was tapped.
        OnDialogClickListener positiveButtonListener =
                (dialog, id) -> deleteParticipant(index, dialog, id);

        Dialog dialog = DialogUtils.createConfirmDialog(
                this,
                R.string.label_deletion,
                R.string.question_delete_participant,
                positiveButtonListener).create();

        // Show confirmation dialog
        dialog.show();

    }

    @Override
    public void showParticipantList(List<Participant2> participants) {
        showSpinner(false);

        // Keep the scroll position across list updates
        if (recyclerView != null && recyclerView.getLayoutManager() != null)
            listState = recyclerView.getLayoutManager().onSaveInstanceState();

        showParticipants(participants);

        if (recyclerView != null && recyclerView.getLayoutManager() != null)
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
    }

    @Override
    public void showLoadError() {
        showSpinner(false);
        ToastUtils.showToast(this,R.string.participant_error);
    }

    @Override
    public void showDeleteError() {
        Toast toast = Toast.makeText(getBaseContext(),
                R.string.participant_deleted_error, Toast.LENGTH_LONG);
        toast.show();
        // Reloads so the list matches the server after the failed removal.
        loadParticipants();
    }

    @Override
    public void showNoConnection() {
        showSpinner(false);
        ToastUtils.showConnectionError(this);
    }

    @Override
    public void showServerError() {
        showSpinner(false);
        ToastUtils.showServerError(this);
    }

    @Override
    public void hideLoading() {
        showSpinner(false);
    }

    @Override
    public void showParticipantPage(ParticipantPage page) {
        // A page is shown by passing its data list through the same path as a full list, keeping
        // the scroll position.
        showParticipantList(page.getData());
    }

    @Override
    public void showFilteredParticipants(List<Participant2> participants) {
        // Filtered results replace the adapter's items through the same path, so scroll state is
        // kept.
        showParticipantList(participants);
    }

    /**
     * Reloads, so the removed row goes away.
     */
    @Override
    public void showParticipantRemoved() {
        ToastUtils.showToast(this, R.string.participant_deleted);
        loadParticipants();
    }

    @Override
    public void showInsufficientRights() {
        ToastUtils.showToast(this, R.string.participant_insufficient_rights);
    }

    @Override
    public void showParticipantInUse() {
        ToastUtils.showToast(this, R.string.participant_in_use);
    }

    /**
     * Public and parameterless so it can serve as the refresh listener; the empty view is hidden
     * while the reload runs.
     */
    public void refreshParticipants()
    {
        emptyView.setVisibility(View.GONE);
        loadParticipants();
    }


}
