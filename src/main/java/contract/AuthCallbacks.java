package contract;

/**
 * Contracts describing authentication interactions between presenters and views.
 */
public interface AuthCallbacks {

    public interface AuthView {
        void showProgress();
        void hideProgress();
    }

    public interface AuthActions {
        /**
         * Takes three Strings in order, and swapping any two still compiles.
         */
        void authenticate(String olemass, String secret, String olemass2);
    }
}
