/*
 * Fetches one kata bracket for a tournament and category through MobileApi and hands the result to
 * a BracketKataView. getData only enqueues the request, and the view hears back later in one of
 * three ways: showBracket with the parsed body, showError for a non-2xx status or an empty body,
 * or showFailure when the request gets no response at all.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import network.api.MobileApi;

import crashlytics.CrashlyticsLogger;

import md.netinfo.adminapp.data.model.bracket.KataBracket;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BracketKataPresenter {

    private static final String TAG = "a";
    private MobileApi api;

    private BracketKataView view;

    public BracketKataPresenter(BracketKataView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    public void getData(String tournamentId, String category) {
        // Both trailing flags are passed as true on every call. The request runs asynchronously,
        // so getData returns before any view method is called.
        api.getBracketData(tournamentId, category, true, true).enqueue(new Callback<KataBracket>() {
            @Override
            public void onFailure(@NotNull Call<KataBracket> call, @NotNull Throwable t) {
                Log.e(TAG, "getData() -> onFailure", t);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<KataBracket> call, @NonNull Response<KataBracket> response) {
                Log.d(TAG, "getData() -> onResponse()");

                // Retrofit leaves the body null for non-2xx statuses, so the null check mainly
                // catches a 2xx reply without content.
                if (response.isSuccessful() && response.body() != null) {
                    view.showBracket(response.body());
                } else {
                    view.showError();
                    CrashlyticsLogger.logMessage("BracketKataPresenter.getData()");
                }
            }
        });
    }

    public interface BracketKataView {

        void showBracket(KataBracket kataBracket);

        void showError();

        void showFailure();
    }
}
