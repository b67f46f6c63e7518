/*
 * Asks the server to toggle participation for a tournament and coach pair and reports only
 * problems to an AuthCallbacks.AuthView. A transport failure calls onFailure. An error status or
 * an empty body calls onEmpty after a Crashlytics log. A good reply is only logged.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import network.api.MobileApi;

import contract.AuthCallbacks;

import crashlytics.CrashlyticsLogger;

import md.netinfo.adminapp.data.model.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToggleParticipationPresenter implements AuthCallbacks.AuthActions {
    private static final String TAG = "md.netinfo.adminapp.data.presenter.k";
    private AuthCallbacks.AuthView view;
    private MobileApi api;

    public ToggleParticipationPresenter(AuthCallbacks.AuthView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void toggleParticipationStatus2(String token, String tournamentId, String coachId) {
        // token, tournamentId and coachId are all Strings, so their order must match
        // MobileApi.toggleParticipationStatus.
        api.toggleParticipationStatus(token, tournamentId, coachId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure", t);
                view.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                // The request and status code are logged before the branch, so both outcomes leave
                // them in the debug log.
                Log.d(TAG, "onResponse call.request(): " + call.request());
                Log.d(TAG, "onResponse response.code(): " + response.code());
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "response is null");
                    CrashlyticsLogger.logMessage("toggleParticipationStatus()");
                    view.onEmpty();
                } else {
                    Log.i(TAG, "onResponse response.body(): " + response.body());
                }
            }
        });
    }
}
