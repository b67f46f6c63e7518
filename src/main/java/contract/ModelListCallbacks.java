package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant;

/**
 * Callback contracts between a presenter and its view.
 */
public interface ModelListCallbacks {

    /**
     * What CoachesPresenter reports: the loaded list, an empty list, or an error.
     */
    public interface ModelListView {
        void showItems(List<Participant> items);
        void onEmpty();
        void onError();
    }

    public interface ModelActions {
        void loadCoaches(String token);
    }
}
