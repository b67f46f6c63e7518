/*
 * Static shortcuts for starting activities, each building an explicit Intent to the given class.
 * Depending on the method, the Intent can carry one or two string extras, a Serializable, a
 * Tournament2 payload or a message resource id. The two Activity-taking start methods also finish
 * the caller, and goHome opens the launcher home screen. logout clears the save flag on the
 * signed-in account, then clears the session through CountryProvider.
 */
package md.netinfo.adminapp.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

import tournament.Tournament2;
import dto.CountryProvider;

import md.netinfo.adminapp.R;

public class IntentHelper {

    public static void startActivityClearTop(Activity theContext, Class<?> otherActivity) {
        Intent intent = new Intent(theContext, otherActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish() runs right after startActivity, so the caller leaves the back stack whether or
        // not CLEAR_TOP had already removed it.
        theContext.startActivity(intent);
        theContext.finish();
    }

    public static void startActivityClearTask(Activity theContext, Class<?> otherActivity) {
        Intent intent = new Intent(theContext, otherActivity);
        // NEW_TASK lets the target start in its own task instead of the caller's, and CLEAR_TOP
        // removes anything above an existing instance of it; the caller is then finished as in
        // startActivityClearTop.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
        theContext.startActivity(intent);
        theContext.finish();
    }

    /**
     * starts HOME screen
     */
    public static void goHome(Activity theContext) {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the two methods above, the calling activity is not finished here.
        theContext.startActivity(startMain);
    }

    public static void startActivityWithPayload(Context context, Class<?> otherActivity, String payloadKey, Tournament2 payload) {
        Intent intent = new Intent(context, otherActivity);
        intent.putExtra(payloadKey, payload);
        context.startActivity(intent);
    }

    public static void startActivityWithExtra(Context context, Class<?> otherActivity, String key, String value) {
        Intent intent = new Intent(context, otherActivity);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Context context, Class<?> otherActivity, String key1, String value1,
                                        String key2, String value2) {
        Intent intent = new Intent(context, otherActivity);
        intent.putExtra(key1, value1);
        // If key1 equals key2, the second value overwrites the first.
        intent.putExtra(key2, value2);
        context.startActivity(intent);
    }

    public static void startActivityWithSerializable(Context context, Class<?> otherActivity, String key, Serializable value) {
        Intent intent = new Intent(context, otherActivity);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * marks the current user's account as not saved
     * @param tag for Log
     */
    public static void logout(String tag, Context context, AccountManager accountManager) {
        // The login is read inside the loop, so CountryProvider.clearSession must stay after it.
        // Accounts are kept; only their save flag becomes the string "false".
        Log.d(tag, "logout()");
        String accountType = context.getString(R.string.account_type);
        Account[] accounts = accountManager.getAccountsByType(accountType);
        for (Account account: accounts) {
            // If no account name equals the stored login, no flag changes, but the session is
            // still cleared afterwards.
            if (account.name.equals(CountryProvider.getUserLogin(context))) {
                Log.d(tag, "set save user false");
                accountManager.setUserData(account, IntentKeys.SAVE_ACTION, IntentKeys.FALSE_VALUE);
            }
        }
        CountryProvider.clearSession(context);
    }

    public static void startActivity(Context context, Class<?> otherActivity) {
        Intent intent = new Intent(context, otherActivity);
        context.startActivity(intent);
    }

    public static void startActivityWithMessage(Context context, Class<?> otherActivity, int resId) {
        Intent intent = new Intent(context, otherActivity);
        // The resource id travels as an int extra, so the receiver must read it as an int under
        // IntentKeys.MESSAGE.
        intent.putExtra(IntentKeys.MESSAGE, resId);
        context.startActivity(intent);
    }
}
