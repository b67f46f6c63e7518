package contract;

/**
 * Contract between the admin's participant form and ParticipantUpdatePresenter.
 */
public interface ParticipantUpdateContract {

    /**
     * Exactly one of these is called per save.
     */
    interface View2 {
        void onFailure();

        void onSuccess();

        void onEmpty();
    }

    interface Presenter {
        void updateParticipant(String id, String firstName, String lastName, byte[] image, String email,
                               String phone, String trainer, String team, String feditionId, String city,
                               String club, String accessToken, String sex, String forcedPoints,
                               String birthDate, String benchmark, String notes, String category);
    }
}
