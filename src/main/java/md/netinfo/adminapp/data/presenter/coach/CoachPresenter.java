/*
 * Sends one asynchronous participant request per call and reports its outcome to the View; the
 * presenter keeps no state besides the view and the API it was built with.
 */
package md.netinfo.adminapp.data.presenter.coach;

import android.util.Log;

import androidx.annotation.NonNull;

import java.net.SocketTimeoutException;

import md.netinfo.adminapp.data.model.ParticipantPage;

import network.api.MobileApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the participants of a tournament (get_participants_by_tournament_v2) for a coach's View.
 */
public class CoachPresenter {
    private static final String TAG = "CoachPresenter";

    private final View view;
    private final MobileApi api;

    public CoachPresenter(View view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadParticipants(String token, String tournamentId) {
        // enqueue returns at once; on Android, Retrofit delivers both callbacks on the main
        // thread, so the View may touch its widgets directly.
        api.getParticipantsByTournamentV2(token, tournamentId).enqueue(new Callback<ParticipantPage>() {
            @Override
            public void onFailure(@NonNull Call<ParticipantPage> call, @NonNull Throwable t) {
                Log.e(TAG, "loadParticipants() -> onFailure", t);
                // Only a SocketTimeoutException reaches onTimeout; any other transport failure,
                // such as a refused connection or no network, is reported as onServerFailure.
                if (t instanceof SocketTimeoutException) {
                    view.onTimeout();
                } else {
                    view.onServerFailure();
                }
            }

            @Override
            public void onResponse(@NonNull Call<ParticipantPage> call, @NonNull Response<ParticipantPage> response) {
                // A failed status leaves the body null, which the view receives as a null page.
                view.onParticipantsLoaded(response.body());
            }
        });
    }

    /**
     * Exactly one of these methods is called per request.
     */
    public interface View {
        void onParticipantsLoaded(ParticipantPage participants);

        void onServerFailure();

        void onTimeout();
    }
}
