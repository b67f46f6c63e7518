package md.netinfo.adminapp.participants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import dto.CountryProvider;
import md.netinfo.adminapp.KSNKApplication;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.LoginResponse;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.AdminUsersActivity;
import md.netinfo.adminapp.view.activities.profile.ProfileActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.StandInServer;
import stub.Store;

/**
 * U1-U3 against the stand-in server: the admin reaches the users list and the profile from the
 * drawer, deletes a user, saves the profile with a new photo and changes the password.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersAndProfileTest {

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

    @Before
    public void logInAsAdmin() throws Exception {
        startProviders();
        logIn("admin", "admin123");
    }

    /** Creates the manifest's providers (Firebase, Picasso), which Android creates at the app's start. */
    static void startProviders() throws Exception {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** Logs in at the stand-in and stores the reply in the app's session, as the login screen does. */
    static void logIn(String login, String password) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("BASE_URL") + "mobile_api/login")
                .post(new FormBody.Builder().add("login", login).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            LoginResponse reply = new Gson().fromJson(response.body().string(), LoginResponse.class);
            CountryProvider.saveLogin(ApplicationProvider.getApplicationContext(), reply, login);
        }
    }

    /** Runs the main looper until the condition holds, letting the stand-in's replies arrive. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static Intent drawerTarget(Activity activity, int navigationViewId, int itemId) {
        KSNKNavigationView navigationView = activity.findViewById(navigationViewId);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void adminOpensUsersFromTheDrawerAndDeletesOne() throws Exception {
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        Intent usersIntent = drawerTarget(profile.get(), R.id.nav_view, R.id.users);
        assertEquals(AdminUsersActivity.class.getName(), usersIntent.getComponent().getClassName());

        AdminUsersActivity users = Robolectric.buildActivity(AdminUsersActivity.class, usersIntent).setup().get();
        RecyclerView list = users.findViewById(R.id.recycler_view);
        int before = server.store().users().size();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before);

        // The last seeded user, "pending", is deleted through its row's delete button.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(before - 1);
        assertNotNull(row);
        row.itemView.findViewById(R.id.entry_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> server.store().users().size() == before - 1);
        assertNull(server.store().findUserById("9"));
        waitFor(() -> list.getAdapter().getItemCount() == before - 1);
        assertEquals(users.getString(R.string.user_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshingBeforeTheFirstListDoesNotFail() {
        AdminUsersActivity users = Robolectric.buildActivity(AdminUsersActivity.class).setup().get();
        // No reply has been delivered yet, so there is no adapter.
        users.onRefresh();
        SwipeRefreshLayout refresh = users.findViewById(R.id.swipe_refresh_2);
        assertNotNull(refresh);
    }

    @Test
    public void profileFromTheDrawerIsSavedWithANewPhoto() throws Exception {
        ActivityController<AdminUsersActivity> start = Robolectric.buildActivity(AdminUsersActivity.class).setup();
        Intent profileIntent = drawerTarget(start.get(), R.id.navigation_view, R.id.profile);
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();
        TextInputEditText firstName = profile.findViewById(R.id.editField1);
        waitFor(() -> "Ana".equals(String.valueOf(firstName.getText())));

        profile.findViewById(R.id.saveButton).performClick();
        firstName.setText("Anna");
        ((TextInputEditText) profile.findViewById(R.id.editField3)).setText("ana@example.test");
        ((TextInputEditText) profile.findViewById(R.id.editField8)).setText("Ion");
        ((TextInputEditText) profile.findViewById(R.id.editField9)).setText("Coach");

        // The photo comes from the camera, which this machine lacks: its result is handed in the
        // way ImagePicker reads it.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        profile.findViewById(R.id.avatarView).performClick();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        source.getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(profile).getNextStartedActivity();
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));

        String oldPhoto = Store.str(server.store().findUserById("1"), "photo");
        profile.findViewById(R.id.saveButton).performClick();
        waitFor(() -> "ana@example.test".equals(Store.str(server.store().findUserById("1"), "email")));
        assertFalse(oldPhoto.equals(Store.str(server.store().findUserById("1"), "photo")));
        assertEquals("Anna", Store.str(server.store().findUserById("1"), "first_name"));
        waitFor(() -> profile.getString(R.string.success_data_save).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileWithoutFirstNameIsNotSentAndLeavesNoSpinner() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextInputEditText firstName = profile.findViewById(R.id.editField1);
        waitFor(() -> "Ana".equals(String.valueOf(firstName.getText())));

        profile.findViewById(R.id.saveButton).performClick();
        firstName.setText("");
        profile.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextInputLayout layout = profile.findViewById(R.id.inputLayout1);
        assertEquals(profile.getString(R.string.error_field_must_not_be_empty), String.valueOf(layout.getError()));
        assertEquals(View.GONE, profile.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Ana", Store.str(server.store().findUserById("1"), "first_name"));
    }

    @Test
    public void passwordIsChangedFromTheProfileMenu() throws Exception {
        logIn("master", "master123");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(profile).clickMenuItem(R.id.action_change_password);
        assertTrue(profile.getPasswordViewModel().getShowDialog().getValue());

        profile.getPasswordViewModel().setOldPassword("master123");
        profile.getPasswordViewModel().setNewPassword("secret1");
        profile.getPasswordViewModel().setRepeatPassword("secret1");
        assertTrue(profile.getPasswordViewModel().getUpdateEnabled().getValue());
        profile.getPasswordViewModel().changePassword();

        waitFor(() -> "secret1".equals(Store.str(server.store().findUserById("2"), "password")));
        waitFor(() -> Integer.valueOf(R.string.password_changed).equals(profile.getPasswordViewModel().getToastMessage().getValue()));
    }
}
