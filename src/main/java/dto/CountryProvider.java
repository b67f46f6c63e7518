package dto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session store: what login hands out (token, role, user) kept in one private preferences
 * file, read by the screens and the HTTP services.
 */
public final class CountryProvider {

    private static final String PREFERENCES = "SESSION_PREFERENCES";
    private static final String KEY_TOKEN = "KEY_TOKEN";

    private CountryProvider() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The API token of the logged-in user, or null when nobody is logged in.
     */
    public static String getToken(Context context) {
        return preferences(context).getString(KEY_TOKEN, null);
    }
}
