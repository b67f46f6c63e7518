package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.UserProfile;

public interface SettingsCallbacks {

    /**
     * What ProfilePresenter reports: the loaded users or profile, the outcome of an update or a
     * delete, an error reply, and a request without reply.
     */
    public interface SettingsView {
        void showUsers(List<UserProfile> users);
        void showProfile();
        void showProfileUpdated();
        void showDeleted();
        void showDeleteError();
        void showError();
        void showFailure();
    }

    public interface SettingsActions {
        void loadProfile(String token, String userId);
        void loadUsers(String token);
        /**
         * Takes twelve positional arguments, most of them Strings. The compiler cannot catch two
         * swapped String arguments, so call sites must follow the declared order.
         */
        void updateProfile(String token, String firstName, String lastName, String birthday, String gender, String countryId, String region, String club, String city, byte[] photo, String userId, boolean skipRefresh);
        /**
         * Looks up by int position rather than by a String key.
         */
        UserProfile getUser(int position);
        void deleteFromTable(String token, String id, String tableName);
    }
}
