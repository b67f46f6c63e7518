package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.athlete.AddEditAthleteActivity;
import md.netinfo.adminapp.compose.athlete.AthleteViewModel;
import md.netinfo.adminapp.compose.athletes.AthletesActivity;
import model.Athlete;
import stub.StandInServer;
import stub.Store;

/**
 * C2 and C3: the coach's athletes screen (the drawer's participants item for a coach) lists,
 * archives and restores athletes on the stand-in; a row opens the athlete form, which saves.
 */
@RunWith(RobolectricTestRunner.class)
public class AthletesTest {

    private static StandInServer server;

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Before
    public void freshFileProvider() {
        ComposeTestData.forgetFileProviderRoots();
    }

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

    /** FileProvider keeps the first test's cache directory in a static cache; each test has its own. */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private static Application logInAsCoach() {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("SESSION_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOKEN", server.store().issueToken(server.store().findUserByLogin("coach")))
                .commit();
        return app;
    }

    private boolean shown(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(true, "").isEmpty();
    }

    /** Runs what waits on the main looper (Retrofit callbacks, posted values); always true. */
    private static boolean idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return true;
    }

    private static String athleteField(String id, String key) {
        return Store.str(server.store().find("athletes", "id", id), key);
    }

    @Test
    public void listsActiveAthletesAndRestoresAnArchivedOne() {
        Application app = logInAsCoach();
        try (ActivityScenario<AthletesActivity> scenario = ActivityScenario.launch(new Intent(app, AthletesActivity.class))) {
            compose.waitUntil(5000, () -> shown("Dan Moraru"));
            assertTrue(!shown("Ana Ciobanu"));

            ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.getString(R.string.menu_tab_archived_names), false, false, false));
            compose.waitUntil(5000, () -> shown("Ana Ciobanu"));
            ActionsKt.performClick(FindersKt.onNodeWithContentDescription(compose, "restore an athlete", false, false, false));
            compose.waitUntil(5000, () -> idle() && "1".equals(athleteField("502", "activeText")) && !shown("Ana Ciobanu"));
            compose.waitUntil(5000, () -> idle() && app.getString(R.string.athletes_activity_archive_athlete_restore_success)
                    .equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void aRowOpensTheFormWhichSavesTheAthlete() {
        Application app = logInAsCoach();
        try (ActivityScenario<AthletesActivity> list = ActivityScenario.launch(new Intent(app, AthletesActivity.class))) {
            compose.waitUntil(5000, () -> shown("Dan Moraru"));
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Dan Moraru", false, false, false));
            Intent edit = shadowOf(app).getNextStartedActivity();
            assertEquals(AddEditAthleteActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals(Integer.valueOf(501), ((Athlete) edit.getSerializableExtra("EXTRA_ATHLETE")).getId());

            try (ActivityScenario<AddEditAthleteActivity> form = ActivityScenario.launchActivityForResult(edit)) {
                compose.waitUntil(5000, () -> shown("Moraru"));
                // The form needs a gender: the dropdown hands its label's code to it.
                ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose, app.getString(R.string.gender), false, false, false)));
                ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.getString(R.string.male), false, false, false));
                compose.waitForIdle();
                form.onActivity(a -> new ViewModelProvider(a).get(AthleteViewModel.class).updateLastName("Moraru-Popa"));
                compose.waitForIdle();
                form.onActivity(a -> a.findViewById(R.id.floatingButton).performClick());
                compose.waitUntil(5000, () -> idle() && app.getString(R.string.message_athlete_saved).equals(ShadowToast.getTextOfLatestToast()));
                form.onActivity(a -> assertTrue(a.isFinishing()));
                assertEquals("Moraru-Popa", athleteField("501", "lastName"));
                assertEquals(Activity.RESULT_OK, form.getResult().getResultCode());
            }
        }
    }

    @Test
    public void aNewAthleteWithoutNamesIsFlaggedAndNotSent() {
        Application app = logInAsCoach();
        int athletes = server.store().rows("athletes").size();
        try (ActivityScenario<AddEditAthleteActivity> form = ActivityScenario.launch(new Intent(app, AddEditAthleteActivity.class))) {
            compose.waitForIdle();
            form.onActivity(a -> a.findViewById(R.id.floatingButton).performClick());
            compose.waitForIdle();
            form.onActivity(a -> assertEquals(Integer.valueOf(R.string.message_enter_value),
                    new ViewModelProvider(a).get(AthleteViewModel.class).getErrorFirstName().getValue()));
            assertEquals(athletes, server.store().rows("athletes").size());
        }
    }
}
