/*
 * Covers the user list and the profile screen as reached from the drawer, checking both the views
 * and the rows the server stores. Deleting a user is confirmed in a dialog and shows in both the
 * store and the list. Saving the profile is checked twice: with changed fields and a camera photo,
 * and with an empty first name, which must be refused without a request. The password is changed
 * in a Compose dialog opened from the profile menu, typed into by field label, and confirmed by
 * the stored password and a toast.
 */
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

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.AdminUsersActivity;
import md.netinfo.adminapp.view.activities.profile.ProfileActivity;
import stub.Store;

/**
 * U1-U3 against the stand-in server: the admin reaches the users list and the profile from the
 * drawer, deletes a user, saves the profile with a new photo; the master changes the password in
 * the profile menu's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersAndProfileTest extends AppFlow {

    /**
     * Starts no activity; it is only used to find and act on nodes of the Compose password dialog.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void adminOpensUsersFromTheDrawerAndDeletesOne() {
        // The admin's drawer is the nav_view navigation view; its users item opens the list.
        AdminUsersActivity users = open(drawer(logIn("admin"), R.id.nav_view, R.id.users));
        // No reply has arrived yet, so there is no adapter: a refresh then must not fail.
        users.onRefresh();
        // The refresh layout must still be there after a refresh made before the list arrived.
        assertNotNull(users.<SwipeRefreshLayout>findViewById(R.id.swipe_refresh_2));
        RecyclerView list = users.findViewById(R.id.recycler_view);
        // The list is expected to show every user in the store.
        int before = server.store().users().size();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before);

        // The last seeded user, "pending", is deleted through its row's delete button.
        rowAt(list, before - 1).findViewById(R.id.entry_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The store shrinks first; the user with id "9" must be gone and the list must follow.
        waitFor(() -> server.store().users().size() == before - 1);
        assertNull(server.store().findUserById("9"));
        waitFor(() -> list.getAdapter().getItemCount() == before - 1);
        assertEquals(users.getString(R.string.user_deleted), ShadowToast.getTextOfLatestToast());
    }

    /** The profile, from the drawer of the admin's home. */
    private static ProfileActivity profile() {
        // The profile is usable once the first name field shows the value loaded from the server,
        // so it is awaited before it is returned.
        ProfileActivity profile = open(drawer(logIn("admin"), R.id.nav_view, R.id.profile));
        waitFor(() -> "Ana".equals(String.valueOf(profile.<TextInputEditText>findViewById(R.id.editField1).getText())));
        return profile;
    }

    @Test
    public void profileFromTheDrawerIsSavedWithANewPhoto() {
        ProfileActivity profile = profile();
        // This first press comes before any edit; only the later press is awaited in the store.
        profile.findViewById(R.id.saveButton).performClick();
        ((TextInputEditText) profile.findViewById(R.id.editField1)).setText("Anna");
        ((TextInputEditText) profile.findViewById(R.id.editField3)).setText("ana@example.test");
        ((TextInputEditText) profile.findViewById(R.id.editField8)).setText("Ion");
        ((TextInputEditText) profile.findViewById(R.id.editField9)).setText("Coach");

        // The photo comes from the camera, which this machine lacks: its result is handed in the
        // way ImagePicker reads it.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The avatar opens a source dialog; item 0 leads to the camera, whose intent is answered
        // with a 4 by 4 bitmap under "data".
        profile.findViewById(R.id.avatarView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(profile).receiveResult(next(profile), Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));

        // Kept before saving so the stored photo can be shown to have changed.
        String oldPhoto = Store.str(server.store().findUserById("1"), "photo");
        profile.findViewById(R.id.saveButton).performClick();
        // The save is asynchronous; the email is polled for before the other stored fields are
        // read.
        waitFor(() -> "ana@example.test".equals(Store.str(server.store().findUserById("1"), "email")));
        assertFalse(oldPhoto.equals(Store.str(server.store().findUserById("1"), "photo")));
        assertEquals("Anna", Store.str(server.store().findUserById("1"), "first_name"));
        waitFor(() -> profile.getString(R.string.success_data_save).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileWithoutFirstNameIsNotSentAndLeavesNoSpinner() {
        ProfileActivity profile = profile();
        // The field is cleared after the first press and the save pressed again.
        profile.findViewById(R.id.saveButton).performClick();
        ((TextInputEditText) profile.findViewById(R.id.editField1)).setText("");
        profile.findViewById(R.id.saveButton).performClick();
        // Runs all work posted to the main thread, so any reaction to the press has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        TextInputLayout layout = profile.findViewById(R.id.inputLayout1);
        assertEquals(profile.getString(R.string.error_field_must_not_be_empty), String.valueOf(layout.getError()));
        // A refused save must leave the spinner hidden and the stored first name as it was.
        assertEquals(View.GONE, profile.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Ana", Store.str(server.store().findUserById("1"), "first_name"));
    }

    /**
     * Finds the Compose field by its label text, matched exactly, and types the text into it.
     */
    private void type(int label, String text) {
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, context().getString(label), false, false, false), text);
    }

    @Test
    public void passwordIsChangedFromTheProfileMenu() {
        // The master's drawer is a different navigation view, whose profile item is taken here.
        ProfileActivity profile = launch(drawer(logIn("master"), R.id.activityMenuNavigationView, R.id.profile));
        shadowOf(profile).clickMenuItem(R.id.action_change_password);
        type(R.string.old_password, "master123");
        type(R.string.new_password, "secret1");
        type(R.string.repeat_password, "secret1");
        // The update button sends the old, new and repeated password.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, context().getString(R.string.update), false, false, false));

        // The request is asynchronous, so the stored password for user "2" is polled until it is
        // the new one.
        waitFor(() -> "secret1".equals(Store.str(server.store().findUserById("2"), "password")));
        // The dialog shows its toast from an effect, on a frame of the Compose clock.
        waitFor(() -> {
            compose.getMainClock().advanceTimeByFrame();
            return profile.getString(R.string.password_changed).equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
