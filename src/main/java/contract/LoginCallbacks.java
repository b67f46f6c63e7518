package contract;

import android.content.Context;

import auth.AccountStatus;

public interface LoginCallbacks {

    /**
     * What LoginPresenter reports: a login, a refused login with the account status, or no reply.
     */
    public interface LoginView {
        void onLoginSuccess(String tournamentId);
        void onLoginError(AccountStatus error);
        void showFailure();
    }

    /**
     * Both actions take a Context first; the four-argument login also sends a request token.
     */
    public interface LoginActions {
        void login(Context context, String login, String password);
        void login(Context context, String login, String password, String uniqueId);
    }
}
