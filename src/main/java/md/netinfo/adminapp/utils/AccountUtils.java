/*
 * Reads this app's accounts from AccountManager, filtered by the type held in the account_type
 * string resource. One helper lists every login; the other returns one login together with its
 * stored password.
 */
package md.netinfo.adminapp.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import md.netinfo.adminapp.R;

public class AccountUtils {
    private static final String TAG = "a";
    /**
     *
     * @return accounts logins
     */
    public static List<String> getAccountNames(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        String accountType = context.getString(R.string.account_type);
        Account[] accounts = accountManager.getAccountsByType(accountType);
        List<String> accountNames = new ArrayList<>();
        // Names keep the order of the array AccountManager returns; with no matching accounts the
        // result is an empty list, not null.
        for (Account account : accounts) {
            accountNames.add(account.name);
        }
        return accountNames;
    }

    /**
     * login and password of the stored account with the given login, or null
     *
     */
    @Nullable
    public static Pair<String, String> getCredentials(Context context, String login) {
        if (context == null || login == null) {
            Log.d(TAG, "context or login can't be null!");
            return null;
        }
        AccountManager manager = AccountManager.get(context);
        String accountType = context.getString(R.string.account_type);
        Account[] accounts = manager.getAccountsByType(accountType);
        for (Account account : accounts) {
            // The first exact, case-sensitive name match wins. The Pair holds the login first and
            // the password second, and the password can itself be null if none was stored.
            if (login.equals(account.name)) {
                return new Pair<>(account.name, manager.getPassword(account));
            }
        }
        return null;
    }
}
