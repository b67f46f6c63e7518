package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant;

/**
 * Callback contracts between a presenter and its view.
 */
public interface ModelListCallbacks {

    /**
     * Declares three view states and no separate call to hide progress.
     */
    public interface ModelListView {
        void showProgress();
        void showParticipants(List<Participant> olemass);
        void showEmpty();
    }

    public interface ModelActions {
        void loadModel(String model);
    }
}
