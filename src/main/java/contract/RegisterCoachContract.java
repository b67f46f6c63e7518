package contract;

/**
 * Contract between the coach registration form and RegisterCoachPresenter.
 */
public interface RegisterCoachContract {

    /**
     * Exactly one of these is called per registration.
     */
    interface RegisterCallback {
        void onFailure();

        void onEmpty();

        void onSuccess(String message);
    }

    interface Presenter {
        void registerNewCoach2(String familyName, String firstName, String secondName, String birthdate,
                               String phone, String email, String password, String city, String clubUid,
                               String notes, String federationUserId, String fcmToken, String gender);
    }
}
