/*
 * Navigation drawer view that picks its menu from the signed-in user's role and turns item taps
 * into screen changes. setup must run before inflateMenu2, because inflating and the item listener
 * read the role through the stored activity. Each tap is matched by item id, often checked against
 * the role again, and then starts a screen with clear-top flags. Logout instead clears the task
 * and returns to MainActivity, while the notification item only shows a dialog and closes the
 * drawer.
 */
package md.netinfo.adminapp.utils.view;

import dto.CountryProvider;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import md.netinfo.adminapp.compose.athletes.AthletesActivity;
import md.netinfo.adminapp.compose.guest.GuestScaffoldActivity;
import md.netinfo.adminapp.compose.settings.SettingsActivity;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.view.activities.AdminUsersActivity;
import md.netinfo.adminapp.view.activities.MainActivity;
import md.netinfo.adminapp.view.activities.TournamentsActivity;
import md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity;
import md.netinfo.adminapp.view.activities.master.categories.CategoriesActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;
import md.netinfo.adminapp.view.activities.profile.ProfileActivity;

public class KSNKNavigationView extends NavigationView {
    private static final String TAG = KSNKNavigationView.class.getSimpleName();
    /**
     * Used for every role check and screen start; null until setup or setActivity runs.
     */
    private Activity activity;
    private AccountManager accountManager;
    /**
     * Only used to close the drawer after the notification dialog.
     */
    private DrawerLayout drawerLayout;

    /**
     * Each item id maps to one branch; ids with no branch, or with a role that fails the check, do
     * nothing.
     */
    private final OnNavigationItemSelectedListener menuItemListener = new OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            Log.d(TAG, "onNavigationItemSelected()");
            // Settings is reachable for every role.
            if (menuItem.getItemId()== 2131297011) {
                Log.d(TAG, "Navigating to settings");
                IntentHelper.startActivityClearTop(activity, SettingsActivity.class);
            } else if (menuItem.getItemId() == 2131297221) {
                Log.d(TAG, "Navigation item clicked: tournaments");
                // Checked in order, so a user for whom both isMaster and isGuest are true gets the
                // master screen.
                if (CountryProvider.isMaster(activity)) {
                    IntentHelper.startActivityClearTop(activity, MasterTournamentsActivity.class);
                } else if (CountryProvider.isGuest(activity)) {
                    IntentHelper.startActivityClearTop(activity, GuestScaffoldActivity.class);
                } else {
                    IntentHelper.startActivityClearTop(activity, TournamentsActivity.class);
                }
            } else if (menuItem.getItemId() == 2131296923) {
                Log.d(TAG, "Navigation item clicked: participants");
                // Organizers open the TournamentsActivity from the registration package, a
                // different class from the imported TournamentsActivity.
                if (CountryProvider.isOrganizer(activity)) {
                    IntentHelper.startActivityClearTop(activity, md.netinfo.adminapp.view.activities.registration.TournamentsActivity.class);
                } else {
                    IntentHelper.startActivityClearTop(activity, AthletesActivity.class);
                }
            } else if (menuItem.getItemId() == 2131296872) {
                Log.d(TAG, "Navigation item clicked: notification");
                // No screen opens here, so the drawer is closed explicitly after showing the
                // message dialog.
                DialogUtils.createMessageDialog(activity, null, activity.getString(2131886855), null).show();
                drawerLayout.closeDrawer(8388611);
            } else if (menuItem.getItemId() == 2131296935) {
                Log.d(TAG, "Navigation item clicked: profile");
                IntentHelper.startActivityClearTop(activity, ProfileActivity.class);
            } else if (menuItem.getItemId() == 2131296777) {
                Log.d(TAG, "Navigation item clicked: log_out");
                // Logout uses the view's own context, while the next screen starts from the stored
                // activity with a cleared task.
                IntentHelper.logout(TAG, getContext(), accountManager);
                IntentHelper.startActivityClearTask(activity, MainActivity.class);
            } else if (menuItem.getItemId() == 2131296403) {
                Log.d(TAG, "Navigation item clicked: categories");
                // Only admins and masters reach categories.
                if (CountryProvider.isAdmin(activity) || CountryProvider.isMaster(activity)) {
                    IntentHelper.startActivityClearTop(activity, CategoriesActivity.class);
                }
            } else if (menuItem.getItemId() == 2131297281) {
                Log.d(TAG, "Navigation item clicked: users");
                if (CountryProvider.isAdmin(activity)) {
                    IntentHelper.startActivityClearTop(activity, AdminUsersActivity.class);
                }
            } else if (menuItem.getItemId() == 2131297000) {
                Log.d(TAG, "Navigation item clicked: search participants");
                if (CountryProvider.isOrganizer(activity)) {
                    // For organizers this opens the imported TournamentsActivity, not the
                    // registration one used for participants.
                    IntentHelper.startActivityClearTop(activity, TournamentsActivity.class);
                }
            } else if (menuItem.getItemId() == 2131296694) {
                Log.d(TAG, "Navigation item clicked: join the event");
                if (CountryProvider.isAdmin(activity) || CountryProvider.isMaster(activity) || CountryProvider.isCoach(activity)) {
                    IntentHelper.startActivityClearTop(activity, SelectTournamentByCodeActivity.class);
                }
            }
            // Returning false tells NavigationView not to show the tapped item as selected.
            return false;
        }
    };

    public KSNKNavigationView(@NonNull Context context) {
        super(context);
    }

    public KSNKNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KSNKNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Roles are tested in a fixed order (admin, master, coach, organizer), so the first match
     * wins; any other user gets the last menu. The item listener is attached after the menu is
     * inflated.
     */
    public void inflateMenu2() {
        Log.d(TAG, "inflateMenu()");
        // Each role gets its own drawer menu
        if (CountryProvider.isAdmin(activity)) {
            super.inflateMenu(2131623939);
        } else if (CountryProvider.isMaster(activity)) {
            super.inflateMenu(2131623942);
        } else if (CountryProvider.isCoach(activity)) {
            super.inflateMenu(2131623940);
        } else if (CountryProvider.isOrganizer(activity)) {
            super.inflateMenu(2131623943);
        } else {
            super.inflateMenu(2131623941);
        }

        setNavigationItemSelectedListener(menuItemListener);
    }

    /**
     * Stores the references that inflateMenu2 and the item listener need; call before
     * inflateMenu2.
     */
    public void setup(Activity activity, AccountManager accountManager, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.accountManager = accountManager;
        this.drawerLayout = drawerLayout;
    }
    /**
     * Replaces only the activity, without inflating the menu again.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    /**
     * Replaces only the account manager that logout uses.
     */
    public void setAccountManager(AccountManager accountManager) {
        this.accountManager = accountManager;
    }
}
