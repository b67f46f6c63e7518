/*
 * Static helpers for a LoginView receiver whose bodies are all empty, so passing a user or message
 * changes nothing.
 */
package contract;

import account.UserAccount;

/**
 * No-op helpers taking a login view receiver.
 */
public final class LoginViewActions {

    public static void showUser(LoginCallbacks.LoginView callbacks, UserAccount user) {
    }

    public static void showLoginForm(LoginCallbacks.LoginView callbacks) {
    }

    public static void showError(LoginCallbacks.LoginView callbacks, String message) {
    }
}
