package contract;

/**
 * Contracts describing authentication interactions between presenters and views.
 */
public interface AuthCallbacks {

    public interface AuthView {
        void onFailure();
        void onEmpty();
    }

    public interface AuthActions {
        /**
         * Takes three Strings in order, and swapping any two still compiles.
         */
        void toggleParticipationStatus2(String token, String tournamentId, String coachId);
    }
}
