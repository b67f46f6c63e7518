package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import md.netinfo.adminapp.compose.coach.CoachCandidateActivity;
import md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachActivity;
import md.netinfo.adminapp.data.model.Participant2;
import stub.StandInServer;

/**
 * C4 (and M3's candidate card): a coach candidate's "View (n)" button opens that coach's
 * participants in the tournament (get_participants_v2 on the stand-in); a row opens the participant.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticipantsOfCoachTest {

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

    private static Application logInAsMaster() {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("SESSION_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOKEN", server.store().issueToken(server.store().findUserByLogin("master")))
                .commit();
        return app;
    }

    private boolean shown(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(true, "").isEmpty();
    }

    @Test
    public void viewButtonListsTheCoachsParticipantsAndARowOpensOne() {
        Application app = logInAsMaster();
        Intent candidate = new Intent(app, CoachCandidateActivity.class)
                .putExtra("coach", ComposeTestData.coach("2"))
                .putExtra("tournament", ComposeTestData.tournament("101", "Moldova Open 2025"));
        try (ActivityScenario<CoachCandidateActivity> first = ActivityScenario.launch(candidate)) {
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "View (2)", false, false, false));
            Intent participants = shadowOf(app).getNextStartedActivity();
            assertEquals(ParticipantsOfCoachActivity.class.getName(), participants.getComponent().getClassName());

            try (ActivityScenario<ParticipantsOfCoachActivity> second = ActivityScenario.launch(participants)) {
                compose.waitUntil(5000, () -> shown("Andrei Popa"));
                assertTrue(shown("Maria Rusu"));
                assertTrue(!shown("Victor Lungu"));

                ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Andrei Popa", false, false, false));
                Intent one = shadowOf(app).getNextStartedActivity();
                assertEquals("md.netinfo.adminapp.view.activities.AdminOneParticipantActivity", one.getComponent().getClassName());
                assertEquals("301", ((Participant2) one.getSerializableExtra("participant")).getParticipantId());
                assertEquals("101", ((tournament.Tournament2) one.getSerializableExtra("tournament")).getId());
            }
        }
    }

    @Test
    public void withoutTheCoachExtraTheParticipantsScreenCloses() {
        Application app = logInAsMaster();
        Intent intent = new Intent(app, ParticipantsOfCoachActivity.class)
                .putExtra("tournament", ComposeTestData.tournament("101", "Moldova Open 2025"));
        try (ActivityScenario<ParticipantsOfCoachActivity> scenario = ActivityScenario.launch(intent)) {
            assertEquals(Lifecycle.State.DESTROYED, scenario.getState());
        }
    }
}
