package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.TaltelorListResponse;

/**
 * Callback interfaces for a list screen and its actions.
 */
public interface AdminCallbacks {

    /**
     * addCategories, updateCategories and replaceCategories take the same element type. Only
     * showTatamis takes a different argument.
     */
    public interface DeviceListCallbacks {
        void showProgress();
        void hideProgress();
        void showEmpty();
        void hideEmpty();
        void clearList();
        void addCategories(List<CompetitionCategory> olemass);
        void updateCategories(List<CompetitionCategory> olemass);
        void refreshList();
        void replaceCategories(List<CompetitionCategory> olemass);
        void showError();
        void showTatamis(TaltelorListResponse olemass);
    }

    /**
     * Every action takes a String key first. rename and assign take a second String, and the
     * compiler cannot catch the two being swapped.
     */
    public interface DeviceActionCallbacks {
        void connect(String olemass);
        void rename(String olemass, String olemass2);
        void remove(String olemass);
        void assign(String olemass, String uniqueId);
        void setEnabled(String olemass, boolean enabled);
    }
}
