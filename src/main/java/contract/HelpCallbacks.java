/*
 * Pairs a view that gets a failure, an empty result or a Tournament2 with one load action.
 */
package contract;

import tournament.Tournament2;

public interface HelpCallbacks {

    public interface HelpView {
        void onFailure();
        void onEmpty();
        void onTournamentLoaded(Tournament2 tournament);
    }

    public interface HelpActions {
        void loadTournament(String token, String tournamentId);
    }
}
