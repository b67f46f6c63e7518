package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.UserProfile;

public interface SettingsCallbacks {

    public interface SettingsView {
        void showEmpty();
        void showProgress();
        void hideProgress();
        void showUsers(List<UserProfile> olemass);
        void showError();
        void showSuccess();
        void close();
    }

    public interface SettingsActions {
        void setStatus(String olemass, String status);
        void removeUser(String olemass);
        /**
         * Takes twelve positional arguments, most of them Strings. The compiler cannot catch two
         * swapped String arguments, so call sites must follow the declared order.
         */
        void updateUser(String olemass, String uniqueId, String uniqueId2, String olemass2, String olemass3, String olemass4, String olemass5, String uniqueId3, String olemass6, byte[] photo, String imageData, boolean olemass7);
        void updatePassword(String olemass, String olemass2, String olemass3);
        /**
         * Looks up by int position rather than by a String key.
         */
        UserProfile getUser(int position);
    }
}
