package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.ParticipantGroup;

public interface ReportCallbacks {

    /**
     * What ParticipantsPresenter reports: the participants grouped by coach or by category, or a
     * failed request.
     */
    public interface ReportView {
        void showCoachGroups(List<ParticipantGroup> groups);
        void showCategoryGroups(List<CategoryGroup> groups);
        void showFailure();
    }

    public interface ReportActions {
        /**
         * Both loads take the token, the tournament id and the name order, in that order, so one
         * set of arguments fits both.
         */
        void loadParticipantsByCategory(String token, String tournamentId, boolean lastNameFirst);
        void loadParticipantsByCoach(String token, String tournamentId, boolean lastNameFirst);
    }
}
