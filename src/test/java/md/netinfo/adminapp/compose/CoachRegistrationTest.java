/*
 * Covers coach sign-up under Robolectric. It starts from a MainActivity set up by Robolectric and
 * follows each started intent through the login screen to the registration form. register fills
 * every Compose field by its label, picks the country from a dropdown and presses register, then
 * returns the form so each test can check whether it finished. The success test reads the new user
 * back from the server's store by email. The mismatch test compares user counts before and after
 * and expects exactly one password warning with the form still open.
 */
package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.LogInActivity;
import md.netinfo.adminapp.view.activities.MainActivity;
import md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivity;
import stub.Store;

/**
 * C1: MainActivity's Log in button, then the login screen's sign-up button, opens the coach
 * registration form, whose register button creates a pending coach through register_new_user.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachRegistrationTest extends AppFlow {

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction node(int text, boolean substring) {
        // Labels are resolved from resources and scrolled into view, so typing and clicks reach
        // fields lower in the form. Substring matching is turned on only for the country field.
        return ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose, context().getString(text), substring, false, false));
    }

    private void type(int label, String text) {
        TextActionsKt.performTextInput(node(label, false), text);
    }

    /** Opens the form from the start screen and fills it in; returns it with the register button pressed. */
    private CoachRegistrationActivity register(String email, String confirm) {
        // setup() takes the activity through create, start and resume, so its buttons are inflated
        // and clickable.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.loginButton).performClick();
        // Each screen is reached through the intent the previous one started, the same route the
        // app itself takes.
        LogInActivity login = open(next(main));
        login.findViewById(R.id.button_sign_up).performClick();
        CoachRegistrationActivity form = open(next(login));
        type(R.string.coach_reg_first_name, "Nicu");
        type(R.string.coach_reg_last_name, "Ceban");
        type(R.string.coach_reg_email, email);
        ActionsKt.performClick(node(R.string.label_country, true));
        // The option is matched by substring, so an entry showing more than the country name still
        // matches.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Moldova", true, false, false));
        type(R.string.region, "Chisinau");
        type(R.string.coach_reg_city, "Chisinau");
        type(R.string.coach_reg_club, "Dojo");
        type(R.string.coach_reg_branch_chief_name, "Ion Coach");
        // The password is fixed, so the confirm argument alone decides the outcome: "secret1"
        // matches it and "secret2" does not.
        type(R.string.coach_reg_password, "secret1");
        type(R.string.coach_reg_password_confirm, confirm);
        ActionsKt.performClick(node(R.string.coach_reg_button_register, false));
        return form;
    }

    @Test
    public void registerButtonCreatesAPendingCoachAndCloses() {
        CoachRegistrationActivity form = register("new.coach@example.test", "secret1");
        // Registration is asynchronous; the form finishing is the signal that the request
        // completed.
        waitFor(form::isFinishing);

        JsonObject coach = server.store().findUserByEmail("new.coach@example.test");
        // A new coach is stored as pending with the coach role, not as an active user.
        assertEquals("pending", Store.str(coach, "status"));
        assertEquals("coach", Store.str(coach, "role"));
        assertEquals("Ceban", Store.str(coach, "last_name"));
        // Picking Moldova in the dropdown is expected to reach the store as country_id "1".
        assertEquals("1", Store.str(coach, "country_id"));
        assertEquals("Dojo", Store.str(coach, "club"));
        assertEquals(context().getString(R.string.coach_registered_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreFlaggedAndNothingIsSent() {
        int users = server.store().users().size();
        CoachRegistrationActivity form = register("other.coach@example.test", "secret2");
        compose.waitForIdle();
        // Idling first means the count reflects the settled frame after the click, and exactly one
        // warning node must be present.
        assertTrue(FindersKt.onAllNodesWithText(compose, context().getString(R.string.warning_same_password), false, false, false)
                .fetchSemanticsNodes(true, "").size() == 1);
        // An unchanged user count shows no new user was stored.
        assertEquals(users, server.store().users().size());
        assertFalse(form.isFinishing());
    }
}
