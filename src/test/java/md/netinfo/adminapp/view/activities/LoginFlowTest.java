/*
 * Drives the login screens through Robolectric against the server that AppFlow provides. Each test
 * starts from MainActivity, or from the intent its Log in button fires, and signs in with signIn.
 * It then checks three things: the activity that was started, the session that CountryProvider
 * keeps, and the accounts in AccountManager. Across the tests, an account of the app's type is
 * expected only after a successful sign-in with remember me set. The account list is expected to
 * be empty at the start of each test.
 */
package md.netinfo.adminapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dto.CountryProvider;
import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;

/**
 * S1-S4 from the app's start screen against the stand-in server: log in with remember me,
 * auto-login at the next start, log out from the drawer, every role's home, a wrong password, a
 * banned account, reset password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends AppFlow {

    /**
     * Reads only the accounts of the type named by R.string.account_type. The tests count these to
     * tell whether remember me stored the login.
     */
    private Account[] accounts() {
        return AccountManager.get(context()).getAccountsByType(context().getString(R.string.account_type));
    }

    /** MainActivity's Log in button. */
    private static Intent loginScreen() {
        // setup() takes the activity through create, start and resume, so the start screen is
        // showing before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.loginButton).performClick();
        return next(main);
    }

    @Test
    public void masterLogsInIsRememberedAndLogsInByItselfThenLogsOut() {
        // The last argument is the remember me flag. With it set, one account is stored, and its
        // "save" user data must be "true" for the auto-login below to happen.
        Intent next = next(signIn(loginScreen(), "master", "master123", true));
        assertEquals(MasterTournamentsActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(CountryProvider.getToken(context()));
        assertEquals("master", CountryProvider.getRoleId(context()));
        assertEquals(1, accounts().length);
        assertEquals("true", AccountManager.get(context()).getUserData(accounts()[0], "save"));

        // S1: the next start logs in with the saved account and opens the master's home.
        CountryProvider.clearSession(context());
        // The session was cleared just before this, so the token and role checked below can only
        // come from the login this MainActivity does with the saved account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no click here: MainActivity starts the master's home by itself, so next(main)
        // must already hold that intent.
        MasterTournamentsActivity home = open(next(main));
        assertEquals("master", CountryProvider.getRoleId(context()));

        // S4: the drawer's log out clears the saved flag and the session and goes back to the start,
        // which then shows the buttons.
        Intent start = drawer(home, R.id.activityMenuNavigationView, R.id.log_out);
        // The log out turns the save flag to "false" but keeps the account, which is why
        // accounts()[0] can still be read below.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("false", AccountManager.get(context()).getUserData(accounts()[0], "save"));
        assertNull(CountryProvider.getToken(context()));
        MainActivity again = open(start);
        assertEquals(View.VISIBLE, again.findViewById(R.id.loginButton).getVisibility());
        // With the flag off, no activity may be started; that shows this start did not log in
        // again with the account it still holds.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void everyRoleIsRouted() {
        // Each role signs in with its login followed by "123" and without remember me. The login
        // is passed as the assertion message, so a failure names the role that was routed wrongly.
        for (String login : new String[] {"admin", "coach", "organizer", "recorder", "viewer"}) {
            Intent next = next(signIn(loginScreen(), login, login + "123", false));
            assertEquals(login, TournamentsActivity.class.getName(), next.getComponent().getClassName());
        }
        // After five successful logins without remember me, no account may be left.
        assertEquals(0, accounts().length);
    }

    @Test
    public void wrongPasswordMarksThePasswordField() {
        // Remember me is set on purpose, so the empty account list below shows that a failed login
        // stores nothing even with the flag on.
        LogInActivity login = signIn(loginScreen(), "coach", "wrong", true);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(context().getString(R.string.error_incorrect_password),
                ((TextView) login.findViewById(R.id.edittext_password)).getError().toString());
        assertNull(CountryProvider.getToken(context()));
        assertEquals(0, accounts().length);
    }

    @Test
    public void bannedAccountIsToldSo() {
        LogInActivity login = signIn(loginScreen(), "banned", "banned123", false);
        assertNull(shadowOf(login).getNextStartedActivity());
        // A banned account is reported as a toast, not as an error on a field as with the wrong
        // password.
        assertEquals(context().getString(R.string.error_banned_account), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordFromTheLoginScreenSendsTheNotification() {
        // The reset starts from the login screen's forgot-password button, not from the start
        // screen.
        LogInActivity login = open(loginScreen());
        login.findViewById(R.id.button_forgot_password).performClick();
        ForgotPasswordActivity forgot = open(next(login));
        ((TextView) forgot.findViewById(R.id.edittext_email)).setText("admin@example.test");
        forgot.findViewById(R.id.button_reset_password).performClick();
        // The dialog only appears once the reset request has been answered, so the test waits for
        // it before reading its message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("admin@example.test"));
        // The server's store records every notification it sends. The first one must carry the
        // address typed into the form.
        assertEquals("admin@example.test", server.store().sentNotifications().get(0).email());
    }
}
