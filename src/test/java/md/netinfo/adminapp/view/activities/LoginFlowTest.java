package md.netinfo.adminapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;
import stub.StandInServer;

/**
 * S1-S4 from the app's start screen against the stand-in server: start, log in with remember me,
 * auto-login, a wrong password, reset password, log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginFlowTest.ShadowCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics")
public class LoginFlowTest {

    /** The failing-request paths log to Crashlytics; no Firebase project exists here, so the log goes nowhere. */
    @Implements(FirebaseCrashlytics.class)
    public static class ShadowCrashlytics {
        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ReflectionHelpers.ClassParameter.from(CrashlyticsCore.class, null));
        }

        @Implementation
        protected void log(String message) {
        }
    }

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("BASE_URL", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    private Context context;
    private AccountManager accountManager;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        accountManager = AccountManager.get(context);
        CountryProvider.clearSession(context);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Account[] accounts() {
        return accountManager.getAccountsByType(context.getString(R.string.account_type));
    }

    private LogInActivity activity;

    private Intent logIn(String login, String password, boolean remember) throws InterruptedException {
        ActivityController<LogInActivity> controller = Robolectric.buildActivity(LogInActivity.class).setup();
        activity = controller.get();
        ((TextView) activity.findViewById(R.id.autocomplete_text_username)).setText(login);
        ((TextView) activity.findViewById(R.id.edittext_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.checkbox_remember_me)).setChecked(remember);
        activity.findViewById(R.id.button_sign_in).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ((TextView) activity.findViewById(R.id.edittext_password)).getError() != null
                || ShadowToast.getLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsLoginAndGuestAndOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = main.findViewById(R.id.loginButton);
        assertNotNull(main.findViewById(R.id.guestButton));
        login.performClick();
        assertEquals(LogInActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LogInActivity login2 = Robolectric.buildActivity(LogInActivity.class).setup().get();
        login2.findViewById(R.id.button_forgot_password).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(login2).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void masterLogsInIsRememberedAndLogsInByItselfThenLogsOut() throws InterruptedException {
        Intent next = logIn("master", "master123", true);
        assertEquals(MasterTournamentsActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(CountryProvider.getToken(context));
        assertEquals("master", CountryProvider.getRoleId(context));
        assertEquals(1, accounts().length);
        assertEquals("true", accountManager.getUserData(accounts()[0], "save"));

        // S1: the next start logs in with the saved account and opens the master's home.
        CountryProvider.clearSession(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MasterTournamentsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("master", CountryProvider.getRoleId(context));

        // S4: log out clears the saved flag and the session; the start screen then shows the buttons.
        IntentHelper.logout2("test", context, accountManager);
        assertEquals("false", accountManager.getUserData(accounts()[0], "save"));
        assertNull(CountryProvider.getToken(context));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(again.findViewById(R.id.loginButton));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void everyRoleIsRouted() throws InterruptedException {
        String[][] routes = {
                {"admin", TournamentsActivity.class.getName()},
                {"coach", TournamentsActivity.class.getName()},
                {"organizer", TournamentsActivity.class.getName()},
                {"recorder", TournamentsActivity.class.getName()},
                {"viewer", TournamentsActivity.class.getName()},
        };
        for (String[] route : routes) {
            Intent next = logIn(route[0], route[0] + "123", false);
            assertNotNull(route[0], next);
            assertEquals(route[0], route[1], next.getComponent().getClassName());
        }
        assertEquals(0, accounts().length);
    }

    @Test
    public void wrongPasswordMarksThePasswordField() throws InterruptedException {
        Intent next = logIn("coach", "wrong", true);
        assertNull(next);
        assertEquals(context.getString(R.string.error_incorrect_password),
                ((TextView) activity.findViewById(R.id.edittext_password)).getError().toString());
        assertNull(CountryProvider.getToken(context));
        assertEquals(0, accounts().length);
    }

    @Test
    public void bannedAccountIsToldSo() throws InterruptedException {
        Intent next = logIn("banned", "banned123", false);
        assertNull(next);
        assertEquals(context.getString(R.string.error_banned_account), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordSendsTheNotification() throws InterruptedException {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edittext_email)).setText("admin@example.test");
        activity.findViewById(R.id.button_reset_password).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("admin@example.test"));
    }
}
