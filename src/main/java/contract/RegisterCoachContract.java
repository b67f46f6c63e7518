/*
 * The presenter's method returns nothing, so the form hears back only through RegisterCallback.
 */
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

        /**
         * Only success carries a message.
         */
        void onSuccess(String message);
    }

    interface Presenter {
        /**
         * Takes password and confirmPassword as separate strings.
         */
        void registerNewCoach2(String firstName, String lastName, String email, String countryId,
                               String region, String city, String phone, String coachFirstName, String coachLastName,
                               String club, String branchChief, String password, String confirmPassword);
    }
}
