/*
 * Base activity that gives screens a side drawer, a role-aware navigation menu and an options menu
 * with a user header, search and logout. A subclass passes its views, search listener and menu
 * options to setupNavigation. That call stores them, derives the search flag, builds the drawer
 * toggle, prepares the navigation view and fills its credit text. onCreateOptionsMenu later reads
 * the same searchOptions and searchIconVisible to build the menu and hook search typing to the
 * listener. setSearchIconVisible2 changes both and calls invalidateOptionsMenu, so the menu is
 * rebuilt from the new state.
 */
package md.netinfo.adminapp.utils.view;

import dto.CountryProvider;

import android.accounts.AccountManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.EnumSet;
import java.util.Objects;

import md.netinfo.adminapp.core.RoleLabels;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.ViewUtils;
import md.netinfo.adminapp.view.activities.MainActivity;

/**
 * Base screen that wires the drawer, the navigation view and the search menu. Subclasses call
 * setupNavigation. Until it runs, searchOptions is null and the toggle is unset.
 */
public class AdminBaseActivity extends AppCompatActivity {
    /**
     * Used as the log tag and also passed to IntentHelper.logout.
     */
    private static final String TAG = "a";
    private SearchView searchView;
    /**
     * Holds the caller's own EnumSet by reference, so setSearchIconVisible2 adding or removing
     * SEARCH changes the set the subclass passed in.
     */
    private EnumSet<MenuHelper.MenuOption> searchOptions;
    /**
     * Decides whether onCreateOptionsMenu attaches the query listener; kept in step with SEARCH in
     * searchOptions.
     */
    private boolean searchIconVisible;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;
    private AccountManager accountManager;
    private SearchQueryListener searchListener;

    /**
     * Runs from setupNavigation, after drawerLayout and navigationView are stored. The navigation
     * view gets setup before inflateMenu2 because inflating reads the activity's role.
     */
    private void setupDrawerToggle() {
        accountManager = AccountManager.get(this);
        // The two ints are the string resource ids that ActionBarDrawerToggle uses as the open and
        // close content descriptions.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 2131886672, 2131886673);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.setDrawerSlideAnimationEnabled(true);
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it
        // slides; syncState then matches the icon to the drawer's current open state.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if getSupportActionBar returns null.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        if (navigationView!= null) {
            navigationView.setup(this, accountManager, drawerLayout);
            navigationView.inflateMenu2();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d(TAG, "onSupportNavigateUp()");
        // Sends the up arrow through the back dispatcher, so it acts like the system back key.
        this.getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Removes every item from the drawer menu; does nothing if setupNavigation has not stored a
     * navigation view.
     */
    protected void clearNavigationMenu2() {
        Log.d(TAG, "clearNavigationMenu()");
        if (navigationView!= null) {
            navigationView.getMenu().clear();
        }
    }

    public void setupNavigation(DrawerLayout drawerLayout,
                     KSNKNavigationView navigationView,
                     SearchQueryListener searchListener,
                     EnumSet<MenuHelper.MenuOption> searchOptions) {
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.searchListener = searchListener;
        this.searchOptions = searchOptions;
        // For example {SEARCH} gives true and an empty set gives false; a null set would throw
        // here.
        this.searchIconVisible = searchOptions.contains(MenuHelper.MenuOption.SEARCH);
        // Must follow the field assignments, because setupDrawerToggle reads drawerLayout and
        // navigationView.
        setupDrawerToggle();
        if (this.navigationView!= null) {
            this.navigationView.bringToFront();
            // Looked up inside the navigation view's hierarchy; if the id is absent, setText
            // throws NullPointerException.
            final AppCompatTextView textView = navigationView.findViewById(2131297157);
            textView.setText(FormUtils.getPoweredBy(this));
        }
    }

    protected void setSearchIconVisible2(boolean visible) {
        Log.d(TAG, "setSearchIconVisible(" + visible + ")");
        this.searchIconVisible = visible;
        // Before setupNavigation only the flag changes; the rebuilt menu then still reads the null
        // options.
        if (searchOptions != null) {
            if (visible) {
                searchOptions.add(MenuHelper.MenuOption.SEARCH);
            } else {
                searchOptions.remove(MenuHelper.MenuOption.SEARCH);
            }
        }
        invalidateOptionsMenu();
    }

    /**
     * Valid only after setupNavigation; drawerToggle is null before it.
     */
    public void setBackNavigationEnabled(boolean enabled) {
        // Passing true hides the drawer icon so the home-as-up arrow shows instead; false brings
        // the drawer icon back.
        drawerToggle.setDrawerIndicatorEnabled(!enabled);
        drawerToggle.syncState();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuHelper.inflateMenu(this, menu, searchOptions);
        // Both views are searched in the activity layout and may be null; the text view is
        // checked, the image view is handed to loadPicture as is.
        final ImageView imageView = (ImageView) findViewById(2131296936);
        final TextView textView = (TextView) findViewById(2131296846);
        // Guests see one fixed string; signed-in users see a string formatted with their name and
        // current role name, plus their photo with a fallback drawable.
        if (CountryProvider.isGuest(this)) {
            if (textView != null) {
                textView.setText(getString(2131886435));
            }
        } else {
            if (textView != null) {
                textView.setText(getString(2131886825, new Object[]{CountryProvider.getUserName(this), RoleLabels.getCurrentRoleName(this)}));
            }
            ViewUtils.loadPicture(CountryProvider.getPhotoUrl(this), imageView, 2131230877);
        }
        if (searchIconVisible) {
            // Expects the inflated menu to contain this search item whenever searchIconVisible is
            // true, since findItem returns null otherwise.
            final MenuItem searchMenuItem = menu.findItem(2131296327);
            final SearchView searchView = (SearchView) searchMenuItem.getActionView();
            if (searchView != null) {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit handling to the SearchView itself.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Every text change, including clearing the field, is forwarded to the
                        // listener set in setupNavigation.
                        if (searchListener != null) {
                            searchListener.onQueryChanged(newText);
                        }
                        return false;
                    }
                });
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected()");
        // The logout item ends the session through accountManager and restarts MainActivity in a
        // cleared task; the item then still passes to the toggle check below.
        if (item.getItemId() == 2131296778) {
            IntentHelper.logout(TAG, this, accountManager);
            IntentHelper.startActivityClearTask(this, MainActivity.class);
        }
        // The toggle consumes home-button taps to open or close the drawer; anything else goes to
        // the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }


    /**
     * Callback receiving the search field's current text on each change.
     */
    public interface SearchQueryListener {
        void onQueryChanged(String query);
    }

}
