/*
 * Loads and deletes tournaments and reports to a ProfileCallbacks.ProfileView. Lists are fetched
 * through MobileApi with a filter map whose keys are the status constants. Deletion goes through
 * TournamentApi, and a successful delete then requests a fresh list that includes past
 * tournaments. All calls are enqueued, so each view method runs from a Retrofit callback, not from
 * the calling method.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import network.api.MobileApi;
import network.api.TournamentApi;

import contract.ProfileCallbacks;

import crashlytics.CrashlyticsLogger;

import tournament.Tournament2;

import md.netinfo.adminapp.data.model.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.di.TournamentItem;

public class TournamentPresenter2 implements ProfileCallbacks.ProfileActions {
    private static final String TAG = "md.netinfo.adminapp.data.presenter.l";
    /**
     * These are the keys of the filter map sent with the list request; each key present is given
     * the value 1.
     */
    public static final String STATUS_PAST = "past";
    public static final String STATUS_CURRENT = "current";
    public static final String STATUS_FUTURE = "future";

    private final ProfileCallbacks.ProfileView view;
    private final MobileApi api;
    private final TournamentApi tournamentApi;
    private List<Tournament2> tournaments;

    public TournamentPresenter2(ProfileCallbacks.ProfileView view, MobileApi api, TournamentApi tournamentApi) {
        this.view = view;
        this.api = api;
        this.tournamentApi = tournamentApi;
    }

    @Override
    public void deleteTournament(final String tournamentId, String accessToken) {
        // tournamentApi takes the token first and the id second, the reverse of this method's
        // parameter order.
        tournamentApi.deleteTournament(accessToken, tournamentId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure", t);
                view.showNoConnection();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                Log.d(TAG, "deleteTournament -> onResponse");
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("removeTournament()");
                }
                // Success needs both a body and its msg. A non-2xx reply has a null body in
                // Retrofit, so it ends in showServerError after the Crashlytics log above.
                if (response.body() == null || response.body().getMsg() == null) {
                    Log.e(TAG, "response is null");
                    view.showServerError();
                } else {
                    view.showTournamentDeleted();
                    // The reload goes through getAllTournaments, so it asks for past tournaments
                    // too, not the default future and current set.
                    getAllTournaments(accessToken);
                }
            }
        });
    }

    @Override
    public void getTournamentList2(String accessToken, Map<String, Object> filter) {
        // Only a null filter is replaced, with future and current. An empty non-null map is sent
        // unchanged, with no status keys.
        if (filter == null) {
            filter = new HashMap<>();
            filter.put(STATUS_FUTURE, 1);
            filter.put(STATUS_CURRENT, 1);
        }
        api.getTournamentsEncoded(accessToken, filter).enqueue(new Callback<List<TournamentItem>>() {
            @Override
            public void onFailure(@NonNull Call<List<TournamentItem>> call, @NonNull Throwable t) {
                Log.e(TAG, "getTournamentList() -> onFailure", t);
                view.showNoConnection();
            }

            @Override
            public void onResponse(@NonNull Call<List<TournamentItem>> call, @NonNull Response<List<TournamentItem>> response) {
                Log.d(TAG, "getTournamentList() -> onResponse()");
                // Only the status is checked here, so a 2xx reply with no body passes null to
                // showTournaments.
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getTournamentList()");
                    view.showServerError();
                } else {
                    view.showTournaments(response.body());
                }
            }
        });
    }

    @Override
    public void getTournamentListDefault(String accessToken) {
        // For example, this call ends up sending the filter {future=1, current=1}, because
        // getTournamentList2 replaces the null.
        getTournamentList2(accessToken, null);
    }

    // Loads future, current and past tournaments.
    public void getAllTournaments(String accessToken) {
        // A new map is built on each call, so no two requests share or mutate one filter instance.
        Map<String, Object> filter = new HashMap<>();
        filter.put(STATUS_FUTURE, 1);
        filter.put(STATUS_CURRENT, 1);
        filter.put(STATUS_PAST, 1);
        getTournamentList2(accessToken, filter);
    }
}
