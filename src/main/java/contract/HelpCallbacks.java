package contract;

import tournament.Tournament2;

public interface HelpCallbacks {

    public interface HelpView {
        void showProgress();
        void hideProgress();
        void showTournament(Tournament2 olemass);
    }

    public interface HelpActions {
        /**
         * Both arguments are Strings, so the compiler does not check their order.
         */
        void openHelp(String olemass, String olemass2);
    }
}
