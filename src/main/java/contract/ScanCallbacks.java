package contract;

public interface ScanCallbacks {

    /**
     * What ResetPasswordPresenter reports: the server's message, an error or empty reply, or no
     * reply.
     */
    public interface ScanView {
        void showNetworkError();
        void showLoading();
        void onResetFailed(String error);
    }

    public interface ScanActions {
        /**
         * The single action takes the e-mail address to send the reset to.
         */
        void resetPassword2(String email);
    }
}
