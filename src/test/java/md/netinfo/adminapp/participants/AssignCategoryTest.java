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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dto.DtoUtils;
import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.TournamentDto;
import md.netinfo.adminapp.view.activities.coach.AssignCategoryActivity;
import result.ListHolder;

/**
 * P3 against the stand-in server: the categories of a tournament that fit a participant are
 * offered, one is picked and handed back to the screen that asked for them.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignCategoryTest extends AppFlow {


    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();


    @Before
    public void logInAsCoach() {
        logIn("coach");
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
