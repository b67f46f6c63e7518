package md.netinfo.adminapp.utils;

import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.EnumSet;

import md.netinfo.adminapp.R;

public class MenuHelper {

    public static final String TAG = "TopMenu";

    /**
     * Inflates the options menu that matches the chosen options:
     * SEARCH with LOG_OUT gives a 'search' widget and a 'logout' option,
     * SEARCH with FILTER gives a 'search' widget and a 'filter' option,
     * a single SEARCH, FILTER or LOG_OUT gives only that item.
     */
    public static void inflateMenu(androidx.appcompat.app.AppCompatActivity theContext, Menu menu, EnumSet<MenuOption> menuOptions) {

        // The checks run in order. With SEARCH, LOG_OUT and FILTER all set, the search/logout menu
        // wins and FILTER is dropped. FILTER with LOG_OUT but no SEARCH gives only the filter
        // menu. NONE or an empty set inflates nothing, and menuOptions must not be null.
        MenuInflater inflater = theContext.getMenuInflater();

        if (menuOptions.contains(MenuOption.SEARCH) && menuOptions.contains(MenuOption.LOG_OUT)) {
            Log.d(TAG, "inflating search/logout menu");
            inflater.inflate(R.menu.top_menu_search_logout, menu);
        } else if (menuOptions.contains(MenuOption.SEARCH)
                && menuOptions.contains(MenuOption.FILTER)) {
            Log.d(TAG, "inflating search/filter menu");
            inflater.inflate(R.menu.top_menu_search_filter, menu);
        } else if (menuOptions.contains(MenuOption.SEARCH)) {
            Log.d(TAG, "inflating search menu");
            inflater.inflate(R.menu.top_menu_search, menu);
        } else if (menuOptions.contains(MenuOption.FILTER)) {
            Log.d(TAG, "inflating filter menu");
            inflater.inflate(R.menu.top_menu_filter, menu);
        } else if (menuOptions.contains(MenuOption.LOG_OUT)) {
            Log.d(TAG, "inflating logout menu");
            inflater.inflate(R.menu.top_menu_logout, menu);
        }
    }

    /**
     * Static helpers only, so no instances.
     */
    private MenuHelper() {
    }

    /**
     * The menu options which could be chosen to be used in the options menu
     */
    public enum MenuOption {
        NONE, SEARCH, LOG_OUT, FILTER,
    }
}
