/*
 * Loads every participant of a tournament with one MobileApi call and groups the list for two
 * report views. One groups into CategoryGroup items through ByteEncoder.groupParticipantsByTeam;
 * the other groups into ParticipantGroup items through ByteEncoder.groupParticipantsByCoach.
 * DtoUtils then processes each grouped list before it reaches the view. A missing body shows an
 * empty list rather than an error; only a transport failure calls showFailure.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import contract.ReportCallbacks;

import dto.DtoUtils;

import java.util.Collections;
import java.util.List;

import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.ParticipantByCoach;
import md.netinfo.adminapp.data.model.ParticipantGroup;

import md.netinfo.adminapp.data.utils.ByteEncoder;

import network.api.MobileApi;

import crashlytics.CrashlyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParticipantsPresenter implements ReportCallbacks.ReportActions {

    private static final String TAG = "f";
    private final ReportCallbacks.ReportView view;
    private MobileApi api;

    public ParticipantsPresenter(ReportCallbacks.ReportView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadParticipantsByCategory(String token, String tournamentId, final boolean lastNameFirst) {
        // The third argument is null, and loadParticipantsByCoach sends the same request, so the
        // two report methods differ only in how they group the reply.
        api.getParticipantsByTournament(token, tournamentId, null).enqueue(new Callback<List<ParticipantByCoach>>() {
            @Override
            public void onFailure(@NotNull Call<List<ParticipantByCoach>> call, @NotNull Throwable t) {
                Log.e(TAG, "Failure: getParticipantsByCategory()", t);
                view.showFailure();
            }

            @Override
            public void onResponse(@NotNull Call<List<ParticipantByCoach>> call, @NotNull Response<List<ParticipantByCoach>> response) {
                // A failed status is logged but not shown. Retrofit leaves its body null, so the
                // view gets an empty list below.
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getParticipantsByCategory()");
                }

                if (response.body() != null) {
                    // lastNameFirst is used only on this path; loadParticipantsByCoach accepts it but
                    // does not pass it on.
                    List<CategoryGroup> result = ByteEncoder.groupParticipantsByTeam(response.body(), lastNameFirst);
                    // Called on the grouped list just before that same list is shown.
                    DtoUtils.assignCategoriesToParticipants(result);
                    view.showCategoryGroups(result);
                } else {
                    // Collections.EMPTY_LIST is immutable, so the view cannot add to what it
                    // receives here.
                    view.showCategoryGroups(Collections.EMPTY_LIST);
                }
            }
        });
    }

    @Override
    public void loadParticipantsByCoach(String token, String tournamentId, final boolean lastNameFirst) {
        api.getParticipantsByTournament(token, tournamentId, null).enqueue(new Callback<List<ParticipantByCoach>>() {
            @Override
            public void onFailure(@NotNull Call<List<ParticipantByCoach>> call, @NotNull Throwable t) {
                Log.e(TAG, "Failure: getParticipantsByCoach()", t);
                view.showFailure();
            }

            @Override
            public void onResponse(@NotNull Call<List<ParticipantByCoach>> call, @NotNull Response<List<ParticipantByCoach>> response) {
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getParticipantsByCoach()");
                }

                if (response.body() != null) {
                    List<ParticipantGroup> result = ByteEncoder.groupParticipantsByCoach(response.body());
                    // Sorting runs before populateParticipantsFromCoaches, and both act on the
                    // list that is then shown.
                    DtoUtils.sortCoaches(result);
                    DtoUtils.populateParticipantsFromCoaches(result);
                    view.showCoachGroups(result);
                } else {
                    view.showCoachGroups(Collections.EMPTY_LIST);
                }
            }
        });
    }

}
