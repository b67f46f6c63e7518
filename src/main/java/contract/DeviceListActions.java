/*
 * Static helpers, one for each DeviceListCallbacks step except showError, each with an empty body,
 * so calling any of them has no effect on the receiver.
 */
package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.TaltelorListResponse;

/**
 * No-op helpers taking a device list view receiver.
 */
public final class DeviceListActions {

    public static void showProgress(AdminCallbacks.DeviceListCallbacks callbacks) {
    }

    public static void hideProgress(AdminCallbacks.DeviceListCallbacks callbacks) {
    }

    public static void showEmpty(AdminCallbacks.DeviceListCallbacks callbacks) {
    }

    public static void hideEmpty(AdminCallbacks.DeviceListCallbacks callbacks) {
    }

    public static void clearList(AdminCallbacks.DeviceListCallbacks callbacks) {
    }

    public static void refreshList(AdminCallbacks.DeviceListCallbacks callbacks) {
    }

    /**
     * The three category helpers take a raw List, so a list of any element type compiles here,
     * unlike the List<CompetitionCategory> that the interface requires.
     */
    public static void addCategories(AdminCallbacks.DeviceListCallbacks callbacks, List categories) {
    }

    public static void updateCategories(AdminCallbacks.DeviceListCallbacks callbacks, List categories) {
    }

    public static void replaceCategories(AdminCallbacks.DeviceListCallbacks callbacks, List categories) {
    }

    public static void showTatamis(AdminCallbacks.DeviceListCallbacks callbacks, TaltelorListResponse tatamis) {
    }

}
