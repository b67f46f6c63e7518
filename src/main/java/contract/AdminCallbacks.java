/*
 * Declares two contracts: DeviceListCallbacks, which a list screen implements to show progress,
 * empty and error states and to take CompetitionCategory lists and a TaltelorListResponse, and
 * DeviceActionCallbacks, whose five actions each name their target item by a String key.
 */
package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.TaltelorListResponse;

/**
 * Callback interfaces for a list screen and its actions.
 */
public interface AdminCallbacks {

    public interface DeviceListCallbacks {
        void showProgress();
        void hideProgress();
        void showEmpty();
        void hideEmpty();
        void clearList();
        void addCategories(List<CompetitionCategory> categories);
        void updateCategories(List<CompetitionCategory> categories);
        void refreshList();
        void replaceCategories(List<CompetitionCategory> categories);
        void showError();
        void showTatamis(TaltelorListResponse tatamis);
    }

    /**
     * Every action takes the item's key as its first argument.
     */
    public interface DeviceActionCallbacks {
        void connect(String key);
        void rename(String key, String name);
        void remove(String key);
        void assign(String key, String uniqueId);
        void setEnabled(String key, boolean enabled);
    }
}
