/*
 * Signs a user in with username and password, keeps credentials in the Android AccountManager
 * under this app's account type, and opens a screen chosen by the user's role. onCreate reads the
 * registration token extra, pre-fills a saved account, fills the username dropdown from stored
 * accounts and wires the listeners. onSignInClicked disables both buttons and hands the
 * credentials to a new LoginPresenter, which answers through the LoginView callbacks; each of
 * these, and onResume, makes the buttons clickable again. The accounts array is a snapshot shared
 * by the helpers. onCreate and findAccountByName refresh it, and onLoginSuccess reads it again
 * after adding an account.
 */
package md.netinfo.adminapp.view.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import network.api.MobileApi;
import contract.LoginCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import auth.AccountStatus;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.TournamentInfo;
import md.netinfo.adminapp.data.presenter.LoginPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;

@AndroidEntryPoint
public class LogInActivity extends HiltLogInActivity implements LoginCallbacks.LoginView {

    @Inject
    MobileApi apiInterface;

    private static final String TAG = LogInActivity.class.getSimpleName();
    /**
     * onCreate reads this extra with getString, so when it is absent registrationToken stays null
     * and the login request carries null.
     */
    public static final String EXTRA_TOKEN = "EXTRA_TOKEN";

    /**
     * UI references
     */
    private AppCompatAutoCompleteTextView usernameField;

    private TextInputEditText passwordField;

    private MaterialButton signInButton;

    private MaterialButton signUpButton;

    private TextInputLayout passwordLayout;

    private CheckBox rememberMeCheckBox;

    private AccountManager accountManager;
    /**
     * When set, findAccountByName returns the first account regardless of its name
     */
    private boolean skipNameMatch = false;

    /**
     * Registration token passed with EXTRA_TOKEN, sent along with the login request
     */
    private String registrationToken = null;

    /**
     * Accounts of this app's account type
     */
    private Account[] accounts;

    /**
     * Search for an account with a given name in all accounts registered
     *
     * @param accountName - the account name
     * @return account object or null if not found
     */
    private Account findAccountByName(final String accountName) {
        String accountType = getString(R.string.account_type);

        Account[] foundAccounts = accountManager.getAccountsByType(accountType);
        // The shared snapshot is replaced on each call, so updateSavedFlags and clearSavedFlags
        // later iterate the accounts as they are at login time.
        accounts = foundAccounts;

        for (Account account : accounts) {
            // The match is exact and case-sensitive, with no trimming; e.g. a stored name "user1"
            // does not match "User1".
            if (skipNameMatch || (accountName.equals(account.name))) {
                Log.d(TAG, "Account exist");
                return account;
            }
        }
        return null;
    }

    /**
     * Add account with info provided during login
     */
    private void addAccount() {
        String accountType = getString(R.string.account_type);
        // The name comes from the username text as it stands, and the password from the trimmed
        // field text.
        Account newAccount = new Account(usernameField.getText().toString(), accountType);
        accountManager.addAccountExplicitly(newAccount,
                FormUtils.getTrimmedFieldText(passwordField), null);
        // A new account starts with save set to false; onLoginSuccess then calls updateSavedFlags,
        // which sets it to true for the logged-in name.
        accountManager.setUserData(newAccount, "save", "false");
    }

    private void fillCredentials(Account account) {
        // Clearing the flag first means the saved account is pre-filled only on this launch,
        // unless a later login with Remember me checked flags it again.
        accountManager.setUserData(account, "save", "false");
        usernameField.setText(account.name);
        passwordField.setText(accountManager.getPassword(account));
    }

    /**
     * Launches the login process if the network is available
     */
    private void onSignInClicked(View view) {
        Log.d(TAG, "signIn");
        //disable login buttons to prevent multiple clicks
        signInButton.setClickable(false);
        signUpButton.setClickable(false);

        LoginCallbacks.LoginActions presenter = new LoginPresenter(this, apiInterface);

        // When offline, no request is made, and showNetworkError makes the just-disabled buttons
        // clickable again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            String username = FormUtils.getTrimmedDropdownText(usernameField);
            String password = FormUtils.getTrimmedFieldText(passwordField);
            presenter.login(this, username, password, registrationToken);
        } else {
            showNetworkError();
        }
    }

    public void showNetworkError() {
        // enable login buttons
        signInButton.setClickable(true);
        signUpButton.setClickable(true);

        FormUtils.showNoInternetToast(this);

        Log.e(TAG, getString(R.string.error_login_offline));
    }

    @Override
    public void onLoginError(AccountStatus error) {
        // enable login buttons
        signInButton.setClickable(true);
        signUpButton.setClickable(true);

        // reset password field style
        FormUtils.resetFieldStyle(passwordField);

        // Other AccountStatus values only reset the field style and re-enable the buttons.
        switch (error) {
            // Only wrong credentials mark the password field; deleted, closed and banned accounts
            // get a toast instead.
            case ERROR_WRONG_CREDENTIALS:
                FormUtils.showTextFieldError(passwordField, R.string.error_incorrect_password);
                break;
            case ACCOUNT_DELETED:
                Toast.makeText(this, R.string.error_deleted_account, Toast.LENGTH_LONG).show();
                break;
            case ACCOUNT_CLOSED:
                Toast.makeText(this, R.string.error_closed_account, Toast.LENGTH_LONG).show();
                break;
            case ACCOUNT_BANNED:
                Toast.makeText(this, R.string.error_banned_account, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void showFailure() {
        // enable login buttons
        signUpButton.setClickable(true);
        signInButton.setClickable(true);

        // An unreachable server only re-enables the buttons and shows a toast; the typed
        // credentials stay in the fields.
        FormUtils.showServerUnreachableToast(this);
    }

    /**
     * Saves or removes the account depending on the "Remember me" checkbox and navigates by role
     * Updates current password in case it was changed
     */
    @Override
    public void onLoginSuccess(String tournamentId) {
        // The account steps below read usernameField and passwordField, so they have to run before
        // those fields are cleared further down.
        Log.d(TAG, "Login success, it has" + ((tournamentId == null) ? "n't" : "") + " tournament id");

        // update password if login success
        Account account = findAccountByName(CountryProvider.getUserLogin(this));
        // save or remove from account manager depending on "Remember me" checkbox
        if (rememberMeCheckBox.isChecked()) {
            String newPassword = FormUtils.getTrimmedFieldText(passwordField);
            // The stored password is replaced only when it differs from the typed one; e.g. stored
            // "pw1" and typed "pw2" leads to setPassword with "pw2".
            if (account != null && !accountManager.getPassword(account).equals(newPassword)) {
                Log.d(TAG, "Reset password" + skipNameMatch + account.name);
                accountManager.setPassword(account, newPassword);
            }

            // The lookup above uses the login from CountryProvider, while addAccount and
            // updateSavedFlags use the text in usernameField.
            if (account == null) {
                Log.d(TAG, "Account don't exist create and redirect");
                addAccount();
                // The snapshot is read again, so that updateSavedFlags() sees the new account.
                accounts = accountManager.getAccountsByType(getString(R.string.account_type));
            }
            // After this, only accounts whose name equals the trimmed username keep save set to
            // true.
            updateSavedFlags();
        } else if (account != null) {
            // Without Remember me, a stored account for this login is removed from AccountManager,
            // not just unflagged.
            accountManager.removeAccount(account, null, null);
        }

        // clear typed credentials
        usernameField.setText("");
        passwordField.setText("");

        // navigate to another screen
        navigateAfterLogin(tournamentId);

        // enable login buttons
        signInButton.setClickable(true);
        // Buttons are enabled again after navigation starts, so they work if the user comes back,
        // or stays here behind the blocked-account dialog.
        signUpButton.setClickable(true);
    }

    // listeners
    private void onSignUpClicked(View view) {
        Log.d(TAG, "signUp");
        // Both buttons stay disabled while registration is open; onResume re-enables them when
        // this screen returns.
        signUpButton.setClickable(false);
        signInButton.setClickable(false);

        Intent startRegistration = new Intent(this, CoachRegistrationActivity.class);
        startActivity(startRegistration);
    }

    private void onForgotPasswordClicked(View view) {
        Log.d(TAG, "clicked forgot password");

        Intent startResetPassword = new Intent(this, ForgotPasswordActivity.class);
        startActivity(startResetPassword);
    }

    private void showDropDownOnFocus() {
        usernameField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // performClick runs the click listener set in onCreate, so gaining focus opens the
                // account dropdown when stored accounts exist.
                v.performClick();
            }
        });
    }

    private void onAccountSelected(AdapterView parent, View view, int position, long id) {
        // The chosen name is looked up in the accounts snapshot to fill its stored password, and
        // Remember me is ticked because the entry is a stored account.
        String name = parent.getItemAtPosition(position).toString();
        passwordField.setText(accountManager.getPassword(findAccountInList(accounts, name)));
        rememberMeCheckBox.setChecked(true);
    }

    /**
     * Show all registered accounts when field is tapped
     */
    private void onUsernameClicked(View view) {
        // The adapter is set in onCreate only when at least one account is stored, so with none a
        // tap shows nothing.
        if (usernameField.getAdapter() != null) {
            usernameField.showDropDown();
        }
    }

    // helpers

    /**
     * Open activity corresponding to current logged in user's role
     */
    private void navigateAfterLogin(final String tournamentId) {
        Log.d(TAG, "Current role is " + CountryProvider.getRoleId(this));
        if (tournamentId != null) {
            Log.d(TAG, "Logging with tournament id " + tournamentId);

            // Role checks run in order and the first match decides; e.g. a read-only user with a
            // tournament id opens TournamentsActivity without reaching the master check.
            if (CountryProvider.isReadOnly(this) || CountryProvider.isAdmin(this)) {
                // Read-only and admin users open TournamentsActivity whether or not a tournament
                // id is present.
                IntentHelper.startActivity(this, TournamentsActivity.class);
            } else if (CountryProvider.isMaster(this) || CountryProvider.isViewer(this) || CountryProvider.isCoach(this)) {
                // Master, viewer and coach users with a tournament id go to AddToEventActivity. The
                // TournamentInfo they receive holds only that id.
                IntentHelper.startActivityWithSerializable(this, AddToEventActivity.class, "EXTRA_TOURNAMENT_INFO",
                        new TournamentInfo.TournamentInfoBuilder()
                                .withTournamentId(tournamentId)
                                .build());
            } else if (CountryProvider.isOrganizer(this)) {

                IntentHelper.startActivity(this, TournamentsActivity.class);
            } else if (CountryProvider.isBlocked(this)) {

                // Blocked users only see a dialog. No screen opens and, unlike the last branch,
                // the session is kept.
                DialogUtils.createOkDialog(this, R.string.error_title, R.string.error_blocked_account,
                        (dialog, which) -> dialog.dismiss()).show();
            } else {
                // unknown role: clear remembered credentials and the session
                clearSavedFlags();
                // clearSavedFlags works on the snapshot that onLoginSuccess refreshed, so no
                // account is pre-filled on the next launch.
                CountryProvider.clearSession(this);
            }
        } else {
            Log.d(TAG, "Logging without tournament id");
            // Without a tournament id, viewers, coaches and admins get the same list screen as
            // read-only users.
            if (CountryProvider.isReadOnly(this) || CountryProvider.isViewer(this)
                    || CountryProvider.isCoach(this) || CountryProvider.isAdmin(this)) {

                IntentHelper.startActivity(this, TournamentsActivity.class);
            } else if (CountryProvider.isMaster(this)) {
                // This is the only branch that opens its screen with startActivityClearTop.
                IntentHelper.startActivityClearTop(this, MasterTournamentsActivity.class);
            } else if (CountryProvider.isOrganizer(this)) {
                IntentHelper.startActivity(this, TournamentsActivity.class);
            } else if (CountryProvider.isBlocked(this)) {

                DialogUtils.createOkDialog(this, R.string.error_title, R.string.error_blocked_account,
                        (dialog, which) -> dialog.dismiss()).show();
            } else {
                // unknown role: clear remembered credentials and the session
                clearSavedFlags();
                CountryProvider.clearSession(this);
            }
        }
    }

    /**
     * Returns an account object from the given list, or null if not found
     *
     * @param accounts    the list to search through
     * @param accountName the account name to search
     */
    private Account findAccountInList(Account[] accounts, final String accountName) {
        // Exact, case-sensitive match; returns null when the name is not in the given array.
        for (Account account : accounts) {
            if (account.name.equals(accountName)) {
                return account;
            }
        }
        return null;
    }

    private Account findSavedAccount(Account[] accounts) {
        for (Account account : accounts) {
            // Returns the first account, in array order, whose save value is the string "true".
            if (accountManager.getUserData(account, "save").equals("true")) {
                return account;
            }
        }
        return null;
    }

    private void updateSavedFlags() {
        // Uses the trimmed dropdown text. E.g. with user1 flagged and user2 logging in, user1's
        // flag becomes false and user2's becomes true.
        String accountName = FormUtils.getTrimmedDropdownText(usernameField);

        for (Account account : accounts) {
            if (!account.name.equals(accountName)) {
                if (accountManager.getUserData(account, "save").equals("true")) {
                    // remove remembered flags from other saved accounts
                    accountManager.setUserData(account, "save", "false");
                }
            }
            // The matching account is set to true even when it already was, so every account with
            // that name ends flagged.
            if (account.name.equals(accountName)) {
                accountManager.setUserData(account, "save", "true");
            }
        }
    }

    private void clearSavedFlags() {
        for (Account account : accounts) {
            // Only accounts that are currently flagged are written; unflagged ones are left
            // untouched.
            if (accountManager.getUserData(account, "save").equals("true")) {
                // remove remembered flags from saved accounts
                accountManager.setUserData(account, "save", "false");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);

        // retrieve view references
        usernameField = (AppCompatAutoCompleteTextView) findViewById(R.id.autocomplete_text_username);
        passwordField = (TextInputEditText) findViewById(R.id.edittext_password);
        signInButton = (MaterialButton) findViewById(R.id.button_sign_in);
        TextView poweredBy = (AppCompatTextView) findViewById(R.id.textview_powered_by);
        signUpButton = (MaterialButton) findViewById(R.id.button_sign_up);
        passwordLayout = (TextInputLayout) findViewById(R.id.textlayout_password);
        rememberMeCheckBox = (CheckBox) findViewById(R.id.checkbox_remember_me);
        AppCompatTextView forgotPassword = (AppCompatTextView) findViewById(R.id.button_forgot_password);

        // enable login buttons
        signUpButton.setClickable(true);
        signInButton.setClickable(true);

        // using bundle extras
        if (getIntent() != null && getIntent().getExtras() != null) {
            Log.d(TAG, "getExtras() is not null");

            Bundle extras = getIntent().getExtras();
            registrationToken = extras.getString(EXTRA_TOKEN);

            Log.d(TAG, "using simpleRegistrationToken: " + (registrationToken != null));
        }

        // AccountManager is fetched before any account lookup, since findSavedAccount and
        // fillCredentials use it.
        accountManager = AccountManager.get(this);
        String accountType = getString(R.string.account_type);
        Log.d(TAG, "using account type: " + accountType);

        accounts = accountManager.getAccountsByType(accountType);
        // A saved account is one flagged by an earlier login with Remember me checked.
        Account savedAccount = findSavedAccount(accounts);
        if (savedAccount != null) {
            // Fields are pre-filled only when CountryProvider lacks the saved account or the saved
            // password; when both are present, they stay empty.
            if (!CountryProvider.hasSavedAccount(this) || !CountryProvider.hasSavedPassword(this)) {
                fillCredentials(findSavedAccount(accounts));
            }
            // A missing saved account is reported on the username field. Otherwise, a missing
            // saved password hides the end icon and marks the password as incorrect.
            if (!CountryProvider.hasSavedAccount(this)) {
                FormUtils.showDropdownErrorDirect(usernameField, R.string.error_account_removed);
            } else if (!CountryProvider.hasSavedPassword(this)) {
                passwordLayout.setEndIconVisible(false);
                FormUtils.showTextFieldError(passwordField, R.string.error_incorrect_password);
            }
        }

        // add listeners
        FormUtils.addErrorResetWatcher(usernameField);
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restores the normal colours and shows the end icon again, undoing the
                // hidden icon set in onCreate.
                passwordLayout.setBoxStrokeColor(getResources().getColor(R.color.colorAccentBlack));
                passwordLayout.setHintTextColor(getResources().getColorStateList(R.color.colorAccentBlack));
                passwordLayout.setEndIconVisible(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        signInButton.setOnClickListener(view -> onSignInClicked(view));
        signUpButton.setOnClickListener(view -> onSignUpClicked(view));
        forgotPassword.setOnClickListener(view -> onForgotPasswordClicked(view));

        poweredBy.setText(FormUtils.getPoweredBy(this));

        // set the focus listener after a short delay
        new Handler().postDelayed(() -> showDropDownOnFocus(), 100);
        usernameField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // fill the username dropdown with saved accounts
        Account[] foundAccounts = accountManager.getAccountsByType(accountType);
        // The snapshot is read again here, after the saved-account handling, and the dropdown
        // lists names in this array's order; onAccountSelected resolves picked names against it.
        accounts = foundAccounts;
        if (foundAccounts.length > 0) {
            String[] accountNames = new String[foundAccounts.length];
            for (int i = 0; i < accounts.length; i++) {
                accountNames[i] = accounts[i].name;
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_autocomplete, accountNames);
            usernameField.setAdapter(adapter);
            usernameField.setOnItemClickListener((parent, view, position, id) -> onAccountSelected(parent, view, position, id));
        }

        usernameField.setOnClickListener(view -> onUsernameClicked(view));
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "Resume");
        // Reset on every resume, so findAccountByName matches by name after returning to this
        // screen.
        skipNameMatch = false;
        // enable login buttons
        signUpButton.setClickable(true);
        signInButton.setClickable(true);
        super.onResume();
    }
}
