/*
 * Follows the same flow as the kata bracket presenter, but for kumite. getData enqueues
 * MobileApi.getBracket, and the callback reports to a BracketKumiteView: showBracket on a usable
 * body, showError plus a Crashlytics message on a bad status or a missing body, and showFailure
 * when no response arrives.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import network.api.MobileApi;

import crashlytics.CrashlyticsLogger;

import md.netinfo.adminapp.data.model.bracket.KumiteBracket;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BracketKumitePresenter {

    private static final String TAG = "b";
    private MobileApi api;

    private BracketKumiteView view;

    public BracketKumitePresenter(BracketKumiteView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    public void getData(String tournamentId, String category) {
        // The call is enqueued, not executed here; the view is called back later from the Retrofit
        // callback.
        api.getBracket(tournamentId, category, true, true).enqueue(new Callback<KumiteBracket>() {
            @Override
            public void onFailure(@NotNull Call<KumiteBracket> call, @NotNull Throwable t) {
                Log.e(TAG, "getData() -> onFailure", t);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<KumiteBracket> call, @NonNull Response<KumiteBracket> response) {
                Log.d(TAG, "getData() -> onResponse()");

                if (response.isSuccessful() && response.body() != null) {
                    view.showBracket(response.body());
                } else {
                    view.showError();
                    // The log message is a fixed string naming the method, so the status code and
                    // the body are not recorded.
                    CrashlyticsLogger.logMessage("BracketKumitePresenter.getData()");
                }
            }
        });
    }

    /**
     * showError and showFailure separate a server reply that could not be used from a request that
     * got no reply at all.
     */
    public interface BracketKumiteView {

        void showBracket(KumiteBracket kumiteBracket);

        void showError();

        void showFailure();
    }
}
