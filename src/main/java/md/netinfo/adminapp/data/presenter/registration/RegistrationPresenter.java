package md.netinfo.adminapp.data.presenter.registration;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;

import network.api.RecorderApi;

import org.jetbrains.annotations.NotNull;

import registration.RegistrationItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one listener and one token for its whole lifetime. No Call is kept, so a request cannot be
 * cancelled. Overlapping loadCategories calls may report back in any order.
 */
public class RegistrationPresenter {

    private static final String TAG = RegistrationPresenter.class.getSimpleName();

    private final Listener         listener;
    private final RecorderApi repository;
    private final String           token;

    public RegistrationPresenter(Listener listener, RecorderApi repository, String token) {
        this.listener = listener;
        this.repository = repository;
        this.token = token;
    }

    public void loadCategories(String tournamentCatalogNumber) {
        // The two trailing nulls go to getRecorderParticipants as they are. The request runs
        // asynchronously and reports only through the listener.
        repository
                .getRecorderParticipants(tournamentCatalogNumber, token, null, null)
                .enqueue(new Callback<List<RegistrationItem>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<RegistrationItem>> call, @NonNull Response<List<RegistrationItem>> response) {
                        Log.d(TAG, "getAll() -> onResponse()");
                        // A successful status with a null body is routed to onUnsuccessful, so
                        // onSuccess never receives null.
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onSuccess(response.body());
                        } else {
                            listener.onUnsuccessful();
                        }
                    }

                    // Reached only when no HTTP response arrived at all. Error status codes are
                    // handled in onResponse.
                    @Override
                    public void onFailure(@NotNull Call<List<RegistrationItem>> call, @NotNull Throwable t) {
                        Log.e(TAG, "getAll() -> onFailure", t);
                        listener.onError();
                    }
                });
    }

    public interface Listener {

        /**
         * Call when data loaded successfully
         *
         * @param data the loaded items
         */
        void onSuccess(List<RegistrationItem> data);

        /**
         * Call if request via retrofit failed
         */
        void onError();

        /**
         * Call when the response was unsuccessful or had no body
         */
        void onUnsuccessful();
    }

}
