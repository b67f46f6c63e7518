package md.netinfo.adminapp.data.presenter.registration;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;

import network.api.RecorderApi;

import org.jetbrains.annotations.NotNull;

import recorder.ParticipantDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one listener and one tournament id for its whole lifetime. No Call is kept, so a request cannot be
 * cancelled. Overlapping loadCategories calls may report back in any order.
 */
public class RegistrationPresenter {

    private static final String TAG = RegistrationPresenter.class.getSimpleName();

    private final Listener         listener;
    private final RecorderApi repository;
    private final String           tournamentId;

    public RegistrationPresenter(Listener listener, RecorderApi repository, String tournamentId) {
        this.listener = listener;
        this.repository = repository;
        this.tournamentId = tournamentId;
    }

    /**
     * token goes into the API-TOKEN header, so callers pass the user token (CountryProvider.getToken).
     */
    public void loadCategories(String token) {
        // The two trailing nulls go to getRecorderParticipants as they are. The request runs
        // asynchronously and reports only through the listener.
        repository
                .getRecorderParticipants(token, tournamentId, null, null)
                .enqueue(new Callback<List<ParticipantDto>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ParticipantDto>> call, @NonNull Response<List<ParticipantDto>> response) {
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
                    public void onFailure(@NotNull Call<List<ParticipantDto>> call, @NotNull Throwable t) {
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
        void onSuccess(List<ParticipantDto> data);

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
