package contract;

import java.util.List;
import java.util.Map;

import app.api.di.TournamentItem;

public interface ProfileCallbacks {

    public interface ProfileView {
        void showProgress();
        void hideProgress();
        void showEmpty();
        void showTournaments(List<TournamentItem> olemass);
    }

    public interface ProfileActions {
        void loadProfile(String olemass);
        void saveProfile(String olemass, String olemass2);
        /**
         * The map has String keys and Object values, so value types are checked only at run time,
         * never by the compiler.
         */
        void updateFields(String olemass, Map<String, Object> fields);
    }
}
