package md.netinfo.adminapp.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivity;
import md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModel;
import stub.StandInServer;
import stub.Store;

/**
 * C1: the screen the login's sign-up button opens (CoachRegistrationActivity) registers a coach
 * through register_new_user on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachRegistrationTest {

    private static StandInServer server;

    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<CoachRegistrationActivity>, CoachRegistrationActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(CoachRegistrationActivity.class);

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

    private CoachRegistrationViewModel viewModel() {
        return new ViewModelProvider(rule.getActivity()).get(CoachRegistrationViewModel.class);
    }

    private static void fill(CoachRegistrationViewModel vm, String email, String confirm) {
        vm.setFirstName("Nicu");
        vm.setLastName("Ceban");
        vm.setEmail(email);
        vm.setCountryId("1");
        vm.setRegion("Chisinau");
        vm.setCity("Chisinau");
        vm.setClub("Dojo");
        vm.setBranchChiefName("Ion Coach");
        vm.setPassword("secret1");
        vm.setPasswordConfirm(confirm);
    }

    @Test
    public void registerButtonCreatesAPendingCoachAndCloses() {
        rule.runOnUiThread(() -> {
            fill(viewModel(), "new.coach@example.test", "secret1");
            return null;
        });
        ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithText(rule,
                rule.getActivity().getString(R.string.coach_reg_button_register), false, false, false)));
        rule.waitUntil(5000, () -> rule.getActivity().isFinishing());

        assertEquals("pending", Store.str(server.store().findUserByEmail("new.coach@example.test"), "status"));
        assertEquals(rule.getActivity().getString(R.string.coach_registered_successfully),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreFlaggedAndNothingIsSent() {
        int users = server.store().users().size();
        rule.runOnUiThread(() -> {
            CoachRegistrationViewModel vm = viewModel();
            fill(vm, "other.coach@example.test", "secret2");
            vm.uploadCoach();
            assertEquals(Integer.valueOf(R.string.warning_same_password), vm.getGetPasswordConfirmError().getValue());
            assertNull(vm.getGetDialog().getValue());
            return null;
        });
        assertEquals(users, server.store().users().size());
        assertFalse(rule.getActivity().isFinishing());
    }
}
