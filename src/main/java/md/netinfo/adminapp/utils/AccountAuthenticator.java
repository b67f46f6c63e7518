/*
 * Plugs this app's account type into the Android AccountManager. Both addAccount and getAuthToken
 * can answer with a Bundle holding an Intent for LogInActivity, and that Intent carries the
 * AccountAuthenticatorResponse so the login screen can report back. getAuthToken first checks the
 * token AccountManager has cached under the PACKAGE_NAME key. If a token is there, it returns it
 * at once with the account name and type, and no screen is shown. confirmCredentials,
 * editProperties and updateCredentials return null, and hasFeatures answers with a fixed Bundle.
 */
package md.netinfo.adminapp.utils;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.LogInActivity;

public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private static final String CLASS_NAME = "md.netinfo.adminapp.utils.c";
    private static final String PACKAGE_NAME = "md.netinfo";
    private static final String TRUE_KEY = "true";

    /**
     * Set once in the constructor and used both to build the LogInActivity intents and to obtain
     * the AccountManager.
     */
    Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {

        final Intent intent = new Intent(context, LogInActivity.class);
        // The account type goes under the key read from the account_type string resource, which
        // AccountUtils and IntentHelper also use to find accounts. The token type goes under
        // PACKAGE_NAME, and a boolean true goes under TRUE_KEY.
        intent.putExtra(context.getString(R.string.account_type), accountType);
        intent.putExtra(PACKAGE_NAME, authTokenType);
        intent.putExtra(TRUE_KEY, true);

        //this is very important, as intent passing response
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);

        return bundle;
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options) {

        AccountManager am = AccountManager.get(context);
        // The lookup uses the fixed PACKAGE_NAME key rather than the authTokenType argument, so a
        // token is found only if it was stored under that key.
        String authToken = am.peekAuthToken(account, PACKAGE_NAME);

        // If we get an authToken - we return it
        if (!TextUtils.isEmpty(authToken)) {

            // Returning name, type and token together completes the request without any user
            // interaction.
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // No cached token - re-prompt the user for credentials on the login screen.
        final Intent intent = new Intent(context, LogInActivity.class);
        // Unlike addAccount, this intent names an existing account through the standard
        // AccountManager keys, so the login screen is told which account to sign in again.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
        intent.putExtra(PACKAGE_NAME, authTokenType);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return "full";
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return null;
    }

    //Overridden method of AbstractAccountAuthenticator class
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        final Bundle result = new Bundle();
        // The answer is false under TRUE_KEY whatever features are asked for.
        result.putBoolean(TRUE_KEY, false);
        return result;
    }


}
