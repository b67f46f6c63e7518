package md.netinfo.adminapp.participants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.ActionsKt;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dto.DtoUtils;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.TournamentDto;
import md.netinfo.adminapp.view.activities.coach.AssignCategoryActivity;
import result.ListHolder;
import stub.StandInServer;

/**
 * P3 against the stand-in server: the categories of a tournament that fit a participant are
 * offered, one is picked and handed back to the screen that asked for them.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignCategoryTest {

    private static StandInServer server;

    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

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
    public void logInAsCoach() throws Exception {
        UsersAndProfileTest.startProviders();
        UsersAndProfileTest.logIn("coach", "coach123");
    }

    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    @Test
    public void fittingCategoryIsPickedAndHandedBack() {
        Participant2 participant = new Gson().fromJson(server.store().find("participants", "id", "301"), Participant2.class);
        TournamentDto dto = new Gson().fromJson("{\"id\":\"101\",\"name\":\"Moldova Open 2025\"}", TournamentDto.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AssignCategoryActivity.class)
                .putExtra("participant", participant).putExtra("tournament", DtoUtils.tournamentFromDto(dto));

        ActivityScenario<AssignCategoryActivity> scenario = ActivityScenario.launchActivityForResult(intent);
        // Participant 301 is a 10-year-old boy of 28 kg: only the boys' kumite category fits him.
        compose.waitUntil(5000, () -> !compose.onAllNodes(androidx.compose.ui.test.FiltersKt.hasText("Kumite boys 10-11 -30 kg", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
        assertTrue(compose.onAllNodes(androidx.compose.ui.test.FiltersKt.hasText("Kata girls 12-13", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performClick(text("Kumite boys 10-11 -30 kg"));
        ActionsKt.performClick(text("Save"));

        assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
        ListHolder<?> holder = (ListHolder<?>) scenario.getResult().getResultData().getSerializableExtra("RESULT_CATEGORIES");
        List<?> items = holder.getItems();
        assertEquals(1, items.size());
        assertEquals("201", ((CompetitionCategory) items.get(0)).getCategoryId());
    }
}
