package contract;

import android.content.Context;

import account.UserAccount;

public interface LoginCallbacks {

    public interface LoginView {
        void showProgress();
        void showUser(UserAccount olemass);
        void showLoginForm();
        void showError(String message);
    }

    /**
     * Both actions take a Context first, and login takes one more String than loadProfile.
     */
    public interface LoginActions {
        void loadProfile(Context context, String olemass, String olemass2);
        void login(Context context, String olemass, String olemass2, String uniqueId);
    }
}
