/*
 * Loads the coach list through MobileApi.getCoachesList and passes it to a ModelListView, keeping
 * the last successful list in the coaches field. Transport failures and unusable replies both end
 * in view.onError, but only unusable replies also write a Crashlytics message.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import contract.ModelListCallbacks;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant;

import network.api.MobileApi;

import crashlytics.CrashlyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoachesPresenter implements ModelListCallbacks.ModelActions {

    private static final String TAG = "c";
    private final ModelListCallbacks.ModelListView view;
    private MobileApi api;

    /**
     * Replaced on each successful load and otherwise left as it was, so it still holds the
     * previous list after an error. It is null until the first success.
     */
    private List<Participant> coaches;

    public CoachesPresenter(ModelListCallbacks.ModelListView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadCoaches(String token) {
        api.getCoachesList(token).enqueue(new Callback<List<Participant>>() {
            @Override
            public void onFailure(@NotNull Call<List<Participant>> call, @NotNull Throwable t) {
                // Only the message is logged here, not the stack trace.
                Log.e(TAG, "onFailure: " + t.getMessage());
                view.onError();
            }

            @Override
            public void onResponse(@NotNull Call<List<Participant>> call, @NotNull Response<List<Participant>> response) {
                Log.d(TAG, "onResponse response.code(): " + response.code());

                // A 2xx reply with no body is treated the same as a failed status.
                if (response.isSuccessful() && response.body() != null) {
                    coaches = response.body();
                    view.showItems(coaches);
                } else {
                    Log.e(TAG, "response is null");
                    view.onError();

                    CrashlyticsLogger.logMessage("getCoaches()");
                }
            }
        });
    }
}
