/*
 * Static helpers over one private SharedPreferences file. saveLogin, saveLoginState, loginAsGuest
 * and clearSession write the session, and every getter reads the file again at each call, so the
 * class caches nothing. saveLogin and loginAsGuest clear the file before writing, so nothing from
 * an earlier session survives them. Role checks compare the stored role text with fixed ids, and
 * the account-status checks turn the stored enum name back into an AccountStatus. The remaining
 * methods read device settings instead of the session: country, language, screen size and night
 * mode.
 */
package dto;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import auth.AccountStatus;
import md.netinfo.adminapp.data.model.LoginResponse;
import md.netinfo.adminapp.data.utils.DeviceCountry;

/**
 * The session store: what login hands out (token, role, user) kept in one private preferences
 * file, read by the screens and the HTTP services.
 */
public final class CountryProvider {

    /**
     * The name of the preferences file. Renaming it leaves every stored session behind in the old
     * file.
     */
    private static final String PREFERENCES = "SESSION_PREFERENCES";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    /**
     * KEY_SUCCESS and KEY_LOGGED_IN are read only together, in isConfirmationRequired.
     */
    private static final String KEY_SUCCESS = "KEY_SUCCESS";
    private static final String KEY_LOGGED_IN = "KEY_LOGGED_IN";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_LOGIN = "KEY_USER_LOGIN";
    private static final String KEY_USER_NAME = "KEY_USER_NAME";
    private static final String KEY_ROLE = "KEY_ROLE";
    private static final String KEY_PHOTO = "KEY_PHOTO";
    private static final String KEY_REGION = "KEY_REGION";
    private static final String KEY_CITY = "KEY_CITY";
    private static final String KEY_CLUB = "KEY_CLUB";
    /**
     * Holds AccountStatus.name(), which getAccountStatus turns back with valueOf. Renaming an enum
     * constant therefore makes an older stored value throw when it is read.
     */
    private static final String KEY_ACCOUNT_STATUS = "KEY_ACCOUNT_STATUS";

    /**
     * Compared with the stored role by exact, case-sensitive equals.
     */
    private static final String ROLE_ADMIN = "administrator";
    private static final String ROLE_MASTER = "master";
    private static final String ROLE_COACH = "coach";
    private static final String ROLE_ORGANIZER = "organizer";
    private static final String ROLE_RECORDER = "recorder";
    private static final String ROLE_VIEWER = "viewer";
    private static final String ROLE_GUEST = "guest";

    /**
     * Never instantiated; every member is static.
     */
    private CountryProvider() {
    }

    /**
     * Within a process, getSharedPreferences returns the same instance for a given name. Values
     * written with apply() are therefore seen by the next read at once, before they reach disk.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The API token of the logged-in user, or null when nobody is logged in.
     */
    public static String getToken(Context context) {
        return preferences(context).getString(KEY_TOKEN, null);
    }

    /**
     * Stores what a login reply hands out, with the login the user typed, in place of the previous
     * session.
     */
    public static void saveLogin(Context context, LoginResponse response, String login) {
        // A reply without a status stores null, and putString with null removes the key.
        // getAccountStatus then returns null.
        AccountStatus status = response.getAccountStatus();
        // An Editor applies clear() before its puts no matter where it is called in the chain. Any
        // key not put here is therefore gone afterwards.
        preferences(context).edit()
                .clear()
                .putString(KEY_TOKEN, response.getToken())
                .putBoolean(KEY_SUCCESS, response.isSuccess())
                .putBoolean(KEY_LOGGED_IN, response.isLoggedIn())
                .putString(KEY_USER_ID, response.getId())
                .putString(KEY_USER_LOGIN, login)
                .putString(KEY_USER_NAME, response.getName())
                .putString(KEY_ROLE, response.getRole())
                .putString(KEY_PHOTO, response.getPhoto())
                .putString(KEY_REGION, response.getRegion())
                .putString(KEY_CITY, response.getCity())
                .putString(KEY_CLUB, response.getClub())
                .putString(KEY_ACCOUNT_STATUS, status == null ? null : status.name())
                .apply();
    }

    /**
     * Stores the account status of a refused login; a null status clears it.
     */
    public static void saveLoginState(Context context, AccountStatus status) {
        // Unlike saveLogin, this keeps the rest of the session and changes only the status key.
        preferences(context).edit()
                .putString(KEY_ACCOUNT_STATUS, status == null ? null : status.name())
                .apply();
    }

    /**
     * Replaces the session with a guest one: no token, role "guest".
     */
    public static void loginAsGuest(Context context) {
        // Because the success and login flags are removed, a guest session makes getToken return
        // null and isConfirmationRequired return true.
        preferences(context).edit().clear().putString(KEY_ROLE, ROLE_GUEST).apply();
    }

    /**
     * Forgets the whole session (logout).
     */
    public static void clearSession(Context context) {
        preferences(context).edit().clear().apply();
    }

    /**
     * True when the last login reply did not log the user in (its success or login flag is off).
     */
    public static boolean isConfirmationRequired(Context context) {
        SharedPreferences preferences = preferences(context);
        // Missing flags default to false. With nothing stored, or in a guest session, this returns
        // true. For example, success true with loggedIn false gives true.
        return !preferences.getBoolean(KEY_SUCCESS, false) || !preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    /**
     * False when the last login was refused because the account was deleted or closed.
     */
    public static boolean hasSavedAccount(Context context) {
        AccountStatus status = getAccountStatus(context);
        // A null status, with nothing stored, counts as having an account.
        return status != AccountStatus.ACCOUNT_DELETED && status != AccountStatus.ACCOUNT_CLOSED;
    }

    /**
     * False when the last login was refused for wrong credentials.
     */
    public static boolean hasSavedPassword(Context context) {
        // A null status counts as having a password.
        return getAccountStatus(context) != AccountStatus.ERROR_WRONG_CREDENTIALS;
    }

    /**
     * True when the last login reply gave a banned, closed or deleted account.
     */
    public static boolean isBlocked(Context context) {
        AccountStatus status = getAccountStatus(context);
        return status == AccountStatus.ACCOUNT_BANNED || status == AccountStatus.ACCOUNT_CLOSED
                || status == AccountStatus.ACCOUNT_DELETED;
    }

    private static AccountStatus getAccountStatus(Context context) {
        String status = preferences(context).getString(KEY_ACCOUNT_STATUS, null);
        // valueOf throws IllegalArgumentException when the stored name matches no constant.
        return status == null ? null : AccountStatus.valueOf(status);
    }

    /**
     * The role id of the session ("administrator", "master", "coach", "organizer", "recorder",
     * "viewer", "guest"), or null.
     */
    public static String getRoleId(Context context) {
        return preferences(context).getString(KEY_ROLE, null);
    }

    private static boolean hasRole(Context context, String roleId) {
        // equals is called on the constant, so a null stored role gives false instead of throwing.
        return roleId.equals(getRoleId(context));
    }

    public static boolean isAdmin(Context context) {
        return hasRole(context, ROLE_ADMIN);
    }

    public static boolean isMaster(Context context) {
        return hasRole(context, ROLE_MASTER);
    }

    public static boolean isCoach(Context context) {
        return hasRole(context, ROLE_COACH);
    }

    public static boolean isOrganizer(Context context) {
        return hasRole(context, ROLE_ORGANIZER);
    }

    public static boolean isRecorder(Context context) {
        return hasRole(context, ROLE_RECORDER);
    }

    public static boolean isViewer(Context context) {
        return hasRole(context, ROLE_VIEWER);
    }

    public static boolean isGuest(Context context) {
        return hasRole(context, ROLE_GUEST);
    }

    /**
     * The recorder only reads the tournaments it registers participants at.
     */
    public static boolean isReadOnly(Context context) {
        return isRecorder(context);
    }

    /**
     * The registration desk roles: organizer and recorder.
     */
    public static boolean isRegistrar(Context context) {
        return isOrganizer(context) || isRecorder(context);
    }

    /**
     * Roles that go to their tournament list rather than joining the event a login names.
     */
    public static boolean shouldSkipEventJoin(Context context) {
        // Admin, organizer and recorder skip the join; the recorder counts through isReadOnly.
        // Coach, master, viewer and guest do not skip it.
        return isReadOnly(context) || isOrganizer(context) || isAdmin(context);
    }

    public static String getUserId(Context context) {
        return preferences(context).getString(KEY_USER_ID, null);
    }

    /**
     * The login the user typed, which is also the name of the saved AccountManager account.
     */
    public static String getUserLogin(Context context) {
        return preferences(context).getString(KEY_USER_LOGIN, null);
    }

    /**
     * The display name the login reply gave.
     */
    public static String getUserName(Context context) {
        return preferences(context).getString(KEY_USER_NAME, null);
    }

    public static String getPhotoUrl(Context context) {
        return preferences(context).getString(KEY_PHOTO, null);
    }

    public static String getRegion(Context context) {
        return preferences(context).getString(KEY_REGION, null);
    }

    public static String getCity(Context context) {
        return preferences(context).getString(KEY_CITY, null);
    }

    /**
     * The user's club, which a new athlete is put in by default.
     */
    public static String getTeam(Context context) {
        return preferences(context).getString(KEY_CLUB, null);
    }

    /**
     * Login hands out no district, gender or age; a new athlete starts without them.
     */
    public static String getDistrict(Context context) {
        return null;
    }

    public static String getGender(Context context) {
        return null;
    }

    /**
     * Unlike the two methods above, this returns empty text rather than null.
     */
    public static String getAgeText(Context context) {
        return "";
    }

    /**
     * The device's country code, upper case (e.g. "MD").
     */
    public static String getCountry(Context context) {
        return DeviceCountry.Companion.getDeviceCountry(context);
    }

    /**
     * The device's language code (e.g. "ro").
     */
    public static String getLanguage(Context context) {
        // Taken from the process default Locale rather than from the context's configuration.
        return Locale.getDefault().getLanguage();
    }

    public static boolean isTablet(Context context) {
        // For example, smallestScreenWidthDp 411 gives false and 800 gives true. The value follows
        // the current configuration.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * False when the system is in night mode.
     */
    public static boolean isLightTheme(Context context) {
        // Only the night bits of uiMode are compared. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both count as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
    }
}
