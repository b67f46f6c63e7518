/*
 * Gives the app's screen tests one shared base. Each test class starts a StandInServer and
 * publishes its address as the BASE_URL system property. Each test starts the manifest's providers
 * and clears the session before any screen opens. Every screen built or launched goes into static
 * lists so that the teardown can close it. Tests enter through logIn, which chains open, next and
 * signIn: next reads the intent a screen started, and open or launch turns that intent into a live
 * activity. waitFor drives the main looper while replies from the server's threads arrive, and
 * rowAt and findView reach the views that tests then tap.
 */
package md.netinfo.adminapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import dto.CountryProvider;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.LogInActivity;
import md.netinfo.adminapp.view.activities.MainActivity;
import stub.StandInServer;

/**
 * What the job tests share: the stand-in server of each test class (BASE_URL points the app at it), the
 * manifest's providers that Android starts with the app, the way in through MainActivity and
 * LogInActivity, and the screens that the app starts from there.
 */
@Config(shadows = AppFlow.ShadowCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics")
public abstract class AppFlow {

    /** No Firebase project exists here: Crashlytics logs go nowhere. */
    @Implements(FirebaseCrashlytics.class)
    public static class ShadowCrashlytics {
        /**
         * Builds a FirebaseCrashlytics through its constructor with a null CrashlyticsCore, so app
         * code calling getInstance gets an object without any Firebase setup. The empty log and
         * setCustomKey shadows below replace the real bodies, so those two calls never touch the
         * null core.
         */
        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ReflectionHelpers.ClassParameter.from(CrashlyticsCore.class, null));
        }

        @Implementation
        protected void log(String message) {
        }

        @Implementation
        protected void setCustomKey(String key, String value) {
        }
    }

    /**
     * Set once per test class in startServer; subclasses read its store to check what the app
     * sent.
     */
    protected static StandInServer server;

    /**
     * Both lists are static, so they outlive each test instance; closeScreens empties them after
     * every test so that one test never closes another's screens.
     */
    private static final List<ActivityController<?>> built = new ArrayList<>();
    private static final List<ActivityScenario<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // Started before any test of the class, so a screen's first request already finds a
        // running server.
        server = new StandInServer(0).start();
        System.setProperty("BASE_URL", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so a later test class does not inherit this class's address.
        System.clearProperty("BASE_URL");
    }

    /**
     * Robolectric runs no manifest provider by itself: Firebase's and Picasso's start as Android starts
     * them. FileProvider keeps each authority's roots for the process while Robolectric gives every test
     * its own cache folder: the roots are dropped so that a photo picker reads this test's.
     */
    @Before
    public void startApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "md.netinfo.adminapp.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "md.netinfo.adminapp.com.squareup.picasso");
        // The field is reached by its private name; once it is emptied, the next FileProvider
        // lookup builds its roots again from this test's cache folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Each test starts logged out, whatever session an earlier test left in the shared
        // application context.
        CountryProvider.clearSession(context());
    }

    /**
     * Closes the screens the test opened and lets the looper run what closing them posts: a Compose
     * query of a later test would otherwise wait on them.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : built) {
            // A test may already have destroyed the screen itself; only screens still alive are
            // taken through pause, stop and destroy, in the order Android uses.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        for (ActivityScenario<?> scenario : launched) {
            scenario.close();
        }
        built.clear();
        launched.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** From MainActivity's Log in button through LogInActivity (password: the login and "123"); returns the home screen. */
    public static Activity logIn(String login) {
        // Order matters here. The button's click starts LogInActivity from MainActivity, so next()
        // reads that intent from the application's started list. signIn then waits for the
        // sign-in's reply, and next(activity) hands the home screen's intent to open. For "coach"
        // the password sent is "coach123".
        MainActivity main = open(new Intent(context(), MainActivity.class));
        main.findViewById(R.id.loginButton).performClick();
        return open(next(signIn(next(), login, login + "123", false)));
    }

    /** Fills in and sends the login screen that the intent starts; returns it once the reply has shown. */
    public static LogInActivity signIn(Intent loginScreen, String login, String password, boolean remember) {
        LogInActivity activity = open(loginScreen);
        ((TextView) activity.findViewById(R.id.autocomplete_text_username)).setText(login);
        ((TextView) activity.findViewById(R.id.edittext_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.checkbox_remember_me)).setChecked(remember);
        activity.findViewById(R.id.button_sign_in).performClick();
        // Any of three signs ends the wait: a started screen on success, an error on the password
        // field, or a toast. The caller must check which one happened, because signIn itself
        // asserts none.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ((TextView) activity.findViewById(R.id.edittext_password)).getError() != null
                || ShadowToast.getLatestToast() != null);
        return activity;
    }

    /** Builds and shows the screen that the intent names, as Android starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        // A null intent means the previous step started no screen; this gives a readable failure
        // instead of a NullPointerException on getComponent.
        assertNotNull("no screen was started", intent);
        try {
            // Precondition: the intent names its target by component, as intents built with a
            // class do.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Recorded before setup, so closeScreens still destroys the screen when setup throws.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            built.add(controller);
            // Takes the activity through creation to resumed and shown, as Android does when it
            // starts a screen, before the test reads any view.
            return controller.setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the intent names through ActivityScenario, which Compose screens need to draw. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        assertNotNull("no screen was started", intent);
        // A one-element array, because the lambda can only assign through an effectively final
        // holder; onActivity runs the lambda before it returns, so the slot is filled when read.
        Activity[] started = new Activity[1];
        ActivityScenario<Activity> scenario = ActivityScenario.launch(intent);
        // Recorded so that closeScreens closes the scenario after the test.
        launched.add(scenario);
        scenario.onActivity(activity -> started[0] = activity);
        return (T) started[0];
    }

    /** The screen that the activity started last, once it has started one. */
    public static Intent next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // peek left the intent in place while waiting; get removes it, so a second call returns
        // the screen started after this one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen that the app started last, from any of its screens. */
    public static Intent next() {
        // Does not wait: when nothing has been started yet it returns null, which open and launch
        // reject. Like next(activity), it consumes the intent it returns.
        return shadowOf((android.app.Application) context()).getNextStartedActivity();
    }

    /** Taps a drawer item; returns the screen it starts. */
    public static Intent drawer(Activity activity, int navigationViewId, int itemId) {
        KSNKNavigationView navigationView = activity.findViewById(navigationViewId);
        // Runs the item's action as a tap on it would, with no flags and without sliding the
        // drawer open first.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        return next(activity);
    }

    /** The row view at an adapter position, once the list has laid it out. */
    public static View rowAt(RecyclerView list, int position) {
        // scrollToPosition only requests a layout, and the list may still have no size. Each pass
        // therefore measures it at exactly 1080 by 1920 px and lays it out there, until a holder
        // for the position exists. Example: position 5 in rows of 300 px falls at 1500 px and is
        // laid out on the first pass.
        list.scrollToPosition(position);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under the root, the root included and depth first, that the test accepts. */
    public static View findView(View root, Predicate<View> accepted) {
        // Pre-order and depth first: a parent is tested before its children, and an earlier
        // child's whole subtree before a later child. The method returns null when nothing
        // matches.
        if (accepted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findView(((ViewGroup) root).getChildAt(i), accepted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds: the stand-in's replies arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall time. A condition that already holds returns before
        // any looper work. Each pass runs the tasks now due on the main looper, then sleeps 20 ms
        // so the server's threads can post more.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than an early return with the
                // condition still false.
                throw new AssertionError(e);
            }
        }
    }
}
