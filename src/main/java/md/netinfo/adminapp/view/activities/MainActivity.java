/*
 * Decides at launch whether to sign in silently or to show the start screen. onCreate shows a
 * loading placeholder and scans the accounts of the app's configured type. For each account whose
 * "save" user data is "true", it gives the account name and stored password to a LoginPresenter
 * when the network is up, or clears the saved flags when it is not. The presenter answers through
 * the LoginView callbacks, which open the event-join screen, the home screen for the role, the
 * login screen, or the real start layout. contentStale makes onResume rebuild that layout after
 * returning from those screens, and redirecting ignores repeated taps while a screen is opening.
 */
package md.netinfo.adminapp.view.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import network.api.MobileApi;
import contract.LoginCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import auth.AccountStatus;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.guest.GuestScaffoldActivity;
import md.netinfo.adminapp.data.model.TournamentInfo;
import md.netinfo.adminapp.data.presenter.LoginPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;

/**
 * Start screen. Logs in automatically with an account marked as saved,
 * otherwise shows the login and guest buttons.
 */

@AndroidEntryPoint
public class MainActivity extends HiltMainActivity
        implements LoginCallbacks.LoginView {

    private static final String TAG = MainActivity.class.getSimpleName();

    private MaterialButton loginButton;
    private MaterialButton guestButton;
    private AppCompatTextView infoText;

    private AccountManager accountManager;
    /**
     * Filled once in onCreate; clearSavedLogins walks this same array, so it depends on onCreate
     * having set it.
     */
    private Account[] accounts;
    /**
     * True once onCreate finds a saved account, so showing the start layout is left to the
     * presenter's callbacks instead of happening at once; clearSavedLogins sets it back to false.
     */
    private boolean autoLoginInProgress;
    /**
     * Set when a button starts another screen so that further taps do nothing; showContent and
     * onResume reset it, so the buttons work again on return.
     */
    private boolean redirecting;

    /**
     * Set by every login callback and by clearSavedLogins and never cleared afterwards, so from
     * then on each onResume re-inflates the start layout in place of the placeholder.
     */
    private boolean contentStale = false;

    @Inject
    MobileApi apiInterface;

    //===============================OnClickListeners=======================================

    /**
     * Bind views
     */
    private void bindViews() {
        loginButton = findViewById(R.id.loginButton);
        guestButton = findViewById(R.id.guestButton);
        infoText = findViewById(R.id.infoText);
    }

    private void onLoginClick(View view) {
        if (!redirecting) {
            redirecting = true;
            Log.d(TAG, "Redirect to login activity");
            IntentHelper.startActivity(this, LogInActivity.class);
        }
    }

    /**
     * Marks the session as a guest through CountryProvider, then asks for the FCM token; the token
     * request is asynchronous and its result is only logged, so the guest screen opens without
     * waiting for it.
     */
    private void onGuestClick(View view) {
        if (!redirecting) {
            redirecting = true;
            Log.d(TAG, "Redirect to guest account");
            CountryProvider.loginAsGuest(this);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        Log.d(TAG, "FCM registration token received");
                    });

            IntentHelper.startActivity(this, GuestScaffoldActivity.class);
        }

    }

    private void openHomeByRole() {
        Log.d(TAG, "User's role is " + CountryProvider.getRoleId(this));
        // Users for whom isMaster is true get the master tournament list; everyone else, whatever
        // the role, lands on TournamentsActivity.
        if (CountryProvider.isMaster(this)) {
            IntentHelper.startActivity(this, MasterTournamentsActivity.class);
        } else {
            IntentHelper.startActivity(this, TournamentsActivity.class);
        }
    }

    private void showContent() {
        Log.d(TAG, "setContent()");
        // Swaps the loading placeholder for the real layout, so the views must be looked up and
        // their listeners bound again each time this runs.
        setContentView(R.layout.activity_main);
        redirecting = false;
        bindViews();
        bindClickListeners();
        infoText.setText(FormUtils.getPoweredBy(this));
    }

    private void bindClickListeners() {
        loginButton.setOnClickListener(this::onLoginClick);
        guestButton.setOnClickListener(this::onGuestClick);
    }

    /**
     * Used when a saved login cannot run offline. It turns every "true" save flag on the accounts
     * read in onCreate into "false", so the next launch shows the buttons instead of trying again,
     * and then shows the start layout here.
     */
    public void clearSavedLogins() {
        autoLoginInProgress = false;
        for (Account account : accounts) {
            if (accountManager.getUserData(account, "save").equals("true")) {
                accountManager.setUserData(account, "save", "false");
            }
        }
        contentStale = true;
        FormUtils.showNoInternetToast(this);
        showContent();
    }

    @Override
    public void onLoginError(AccountStatus _errorType) {
        // A failed saved login sends the user to manual login; contentStale makes the start layout
        // replace the placeholder when they come back.
        IntentHelper.startActivity(this, LogInActivity.class);
        contentStale = true;
    }

    @Override
    public void showFailure() {
        // The server could not be reached, so the start buttons are shown in place of the
        // placeholder.
        FormUtils.showOfflineModeToast(this);

        contentStale = true;

        showContent();
    }

    @Override
    public void onLoginSuccess(String _tournamentId) {
        Log.d(TAG, "Login success, it has" + (_tournamentId == null ? "n't" : "") + " tournament id");
        // Example: an id of "42" opens AddToEventActivity with a TournamentInfo carrying "42",
        // unless CountryProvider says to skip joining. A null id goes straight to the home screen
        // for the role.
        if (_tournamentId != null && !CountryProvider.shouldSkipEventJoin(this)) {
            Log.d(TAG, "Logging with tournament id " + _tournamentId);
            contentStale = true;
            IntentHelper.startActivityWithSerializable(MainActivity.this, AddToEventActivity.class,
                    "EXTRA_TOURNAMENT_INFO", new TournamentInfo.TournamentInfoBuilder()
                            .withTournamentId(_tournamentId).build()
            );
        } else {
            Log.d(TAG, "Logging without tournament id");
            contentStale = true;
            openHomeByRole();
        }
    }

    //===============================Activity lifecycle==========================

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        // The spinner placeholder covers the wait while a saved login may run; showContent later
        // replaces it.
        setContentView(R.layout.activity_main_placeholder);
        findViewById(R.id.loadingProgressBar).setVisibility(View.VISIBLE);

        accountManager = AccountManager.get(this);

        String ksnkAccountType = getString(R.string.account_type);
        accounts = accountManager.getAccountsByType(ksnkAccountType);
        autoLoginInProgress = false;
        for (Account account : accounts) {
            String savedFlag = accountManager.getUserData(account, "save");
            if (savedFlag.equals("true")) {
                Log.d(TAG, "Processing autologin...");
                autoLoginInProgress = true;
                // One presenter per saved account; its result arrives later through this
                // activity's LoginView callbacks, not as a return value.
                LoginPresenter loginPresenter = new LoginPresenter(this, apiInterface);
                if (NetworkUtils.isNetworkAvailable(this)) {
                    loginPresenter.login(this, account.name, accountManager.getPassword(account));
                } else {
                    clearSavedLogins();
                }
            }
        }

        // No account had its save flag set, so the buttons are shown at once.
        if (!autoLoginInProgress) {
            Log.d(TAG, "There's no autologin.");
            showContent();
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume()");
        super.onResume();
        // Coming back from a started screen unlocks the buttons; the layout is rebuilt only if a
        // callback marked it stale.
        redirecting = false;
        if (contentStale) showContent();
    }

}
