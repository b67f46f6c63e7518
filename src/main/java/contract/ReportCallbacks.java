package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.ParticipantGroup;

public interface ReportCallbacks {

    public interface ReportView {
        void showProgress();
        void hideProgress();
        void showParticipantGroups(List<ParticipantGroup> olemass);
        void showCategoryGroups(List<CategoryGroup> olemass);
    }

    public interface ReportActions {
        /**
         * generateReport and exportReport take identical parameters in the same order, so one set
         * of arguments fits both.
         */
        void generateReport(String olemass, String olemass2, boolean includeEmpty);
        void exportReport(String olemass, String olemass2, boolean includeEmpty);
    }
}
