package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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

import java.util.Date;

import domain.core.tournament.EventType;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.event.AddEditEventActivity;
import md.netinfo.adminapp.compose.event.AddEditEventViewModel;
import md.netinfo.adminapp.data.model.Country;
import stub.StandInServer;

/**
 * T7: the add-event screen (opened by the tournaments list's add button) creates an event through
 * new_tournament on the stand-in; an event without a name is flagged and not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditEventTest {

    private static StandInServer server;

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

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

    @Before
    public void freshFileProvider() {
        ComposeTestData.forgetFileProviderRoots();
    }

    private static Application logInAsOrganizer() {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("SESSION_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOKEN", server.store().issueToken(server.store().findUserByLogin("organizer")))
                .commit();
        return app;
    }

    private static boolean idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private void fill(ActivityScenario<AddEditEventActivity> scenario, String name) {
        scenario.onActivity(a -> {
            AddEditEventViewModel vm = new ViewModelProvider(a).get(AddEditEventViewModel.class);
            vm.setEventType(EventType.LOCAL);
            vm.setEventName(name);
            vm.setCountry(new Country("1", "Moldova", "Молдова", "Moldova", "MDA"));
            vm.setCity("Chisinau");
            vm.setAddress("Stadium street 1");
            vm.setSelectedDate(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        });
        compose.waitForIdle();
    }

    private void save(Application app) {
        ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose,
                app.getString(R.string.button_back), false, false, false)));
    }

    @Test
    public void aNewEventIsCreatedAndTheScreenReturnsIt() {
        Application app = logInAsOrganizer();
        try (ActivityScenario<AddEditEventActivity> scenario =
                     ActivityScenario.launchActivityForResult(new Intent(app, AddEditEventActivity.class))) {
            fill(scenario, "Autumn Cup");
            save(app);
            compose.waitUntil(5000, () -> idle() && app.getString(R.string.msg_event_saved).equals(ShadowToast.getTextOfLatestToast()));
            assertNotNull(server.store().find("tournaments", "tournament_name", "Autumn Cup"));
            scenario.onActivity(a -> assertTrue(a.isFinishing()));
            assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
        }
    }

    @Test
    public void anEventWithoutANameIsFlaggedAndNotSent() {
        Application app = logInAsOrganizer();
        int tournaments = server.store().rows("tournaments").size();
        try (ActivityScenario<AddEditEventActivity> scenario = ActivityScenario.launch(new Intent(app, AddEditEventActivity.class))) {
            fill(scenario, "");
            save(app);
            idle();
            scenario.onActivity(a -> {
                assertEquals(Integer.valueOf(R.string.error_field_required),
                        new ViewModelProvider(a).get(AddEditEventViewModel.class).getErrorEventName().getValue());
                assertFalse(a.isFinishing());
            });
            assertEquals(tournaments, server.store().rows("tournaments").size());
        }
    }
}
