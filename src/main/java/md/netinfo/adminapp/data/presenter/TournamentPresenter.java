/*
 * Fetches a tournament by id through MobileApi.getTournaments and reports to a HelpView. The first
 * element of the returned list is converted with DtoUtils.tournamentFromDto and passed to
 * onTournamentLoaded; an empty or missing list calls onEmpty; a request with no response calls
 * onFailure.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import contract.HelpCallbacks;

import crashlytics.CrashlyticsLogger;

import dto.DtoUtils;

import java.util.List;

import md.netinfo.adminapp.data.model.TournamentDto;

import network.api.MobileApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TournamentPresenter implements HelpCallbacks.HelpActions {

    private static final String TAG = "e";
    /**
     * Final fields, set once in the constructor and used by every request.
     */
    private final MobileApi api;

    private final HelpCallbacks.HelpView view;

    public TournamentPresenter(final HelpCallbacks.HelpView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadTournament(final String token, String tournamentId) {
        // The token and id go straight to the API, and the reply is a list even though a single id
        // is requested.
        api.getTournaments(token, tournamentId).enqueue(new Callback<List<TournamentDto>>() {
            @Override
            public void onFailure(@NonNull Call<List<TournamentDto>> call, @NonNull Throwable t) {
                Log.e(TAG, "getTournament() -> onFailure(): ", t);
                view.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call<List<TournamentDto>> call, @NonNull Response<List<TournamentDto>> response) {
                // Only logged; a failed status leaves the body null, so it ends in onEmpty below.
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getTournament()");
                }

                // An empty list counts as no tournament, the same as a missing body.
                if (response.body() != null && response.body().size() > 0) {
                    Log.d(TAG, "getTournament() -> onResponse() -> displaySucces()");

                    // Only the first element is used; if the list holds three tournaments, entries
                    // 1 and 2 are ignored.
                    TournamentDto tournamentDto = response.body().get(0);
                    view.onTournamentLoaded(DtoUtils.tournamentFromDto(tournamentDto));
                } else {
                    Log.e(TAG, "getTournament() -> onResponse() -> displayUpdateError()");
                    view.onEmpty();
                }
            }
        });
    }
}
