/*
 * Pairs a view for tournament lists, errors and deletions with delete and list-loading actions.
 */
package contract;

import java.util.List;
import java.util.Map;

import app.api.di.TournamentItem;

public interface ProfileCallbacks {

    public interface ProfileView {
        void showTournaments(List<TournamentItem> tournaments);
        void showNoConnection();
        void showServerError();
        void showTournamentDeleted();
    }

    public interface ProfileActions {
        /**
         * The id comes before the access token here, the reverse of the two list loads.
         */
        void deleteTournament(String tournamentId, String accessToken);
        void getTournamentList2(String accessToken, Map<String, Object> filter);
        void getTournamentListDefault(String accessToken);
    }
}
