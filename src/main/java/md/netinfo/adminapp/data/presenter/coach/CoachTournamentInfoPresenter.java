/*
 * Fetches a tournament-info summary with an access token and passes the outcome to a
 * CoachTournamentView, the callback interface declared here. Results arrive asynchronously. A
 * transport failure calls onFailure, an error status or missing body calls onEmpty, and a 2xx body
 * goes to onSuccess.
 */
package md.netinfo.adminapp.data.presenter.coach;

import android.util.Log;

import androidx.annotation.NonNull;

import network.api.MobileApi;

import md.netinfo.adminapp.data.model.TournamentInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoachTournamentInfoPresenter {
    private static final String TAG = "b";

    private CoachTournamentView view;
    private MobileApi api;

    public CoachTournamentInfoPresenter(CoachTournamentView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    public void getTournamentSimpleRequestInfo2(String accessToken) {
        api.getSimpleRequestInfo(accessToken).enqueue(new Callback<TournamentInfo>() {
            @Override
            public void onFailure(@androidx.annotation.NonNull Call<TournamentInfo> call, @androidx.annotation.NonNull Throwable t) {
                Log.e(TAG, "getTournamentSimpleRequestInfo() -> onFailure", t);
                view.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call<TournamentInfo> call, @NonNull Response<TournamentInfo> response) {
                Log.d(TAG, "getTournamentSimpleRequestInfo() -> onResponse()");
                // Neither error case is sent to Crashlytics; only the debug log above records that
                // a reply came back.
                if (!response.isSuccessful() || response.body() == null) {
                    view.onEmpty();
                } else {
                    view.onSuccess(response.body());
                }
            }
        });
    }

    /**
     * Exactly one of these three methods runs per request, from the enqueued callback.
     */
    public interface CoachTournamentView {
        void onFailure();

        void onEmpty();

        void onSuccess(TournamentInfo info);
    }
}
