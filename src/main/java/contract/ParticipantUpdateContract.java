/*
 * The view learns the outcome only through View2 callbacks, since the presenter's update method
 * returns nothing.
 */
package contract;

/**
 * Contract between the admin's participant form and ParticipantUpdatePresenter.
 */
public interface ParticipantUpdateContract {

    /**
     * Exactly one of these is called per save: a save within a tournament updates a participant,
     * one without a tournament updates an athlete.
     */
    interface View2 {
        void onParticipantUpdated();

        void onAthleteUpdated();

        /**
         * Covers a failed save of either kind.
         */
        void onUpdateFailed();
    }

    interface Presenter {
        /**
         * Returns nothing; the result arrives later on one View2 callback. The picture comes as
         * raw bytes, not as a path.
         */
        void updateParticipant(String token, String tournamentId, String participantId, byte[] image,
                               String club, String coachId, String firstName, String lastName,
                               String birthday, String countryId, String weight, String gender,
                               String age, String region, String city, String qdanId, String iko,
                               String history);
    }
}
