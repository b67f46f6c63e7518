package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import contract.ParticipantUpdateContract;

import crashlytics.CrashlyticsLogger;

import md.netinfo.adminapp.data.repository.participant.ParticipantRepository;
import md.netinfo.adminapp.data.utils.ByteEncoder;
import md.netinfo.adminapp.data.utils.http.HttpEncoding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an edited participant record, including an encoded image, through ParticipantRepository.
 */
public class ParticipantUpdatePresenter implements ParticipantUpdateContract.Presenter {
    private static final String TAG = "md.netinfo.adminapp.data.presenter.m";
    private final ParticipantUpdateContract.View2 view;
    private ParticipantRepository repository;

    public ParticipantUpdatePresenter(ParticipantUpdateContract.View2 view,
                                      ParticipantRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void updateParticipant(String token,
                            String tournamentId,
                            String participantId,
                            byte[] image,
                            String club,
                            String coachId,
                            String firstName,
                            String lastName,
                            String birthday,
                            String countryId,
                            String weight,
                            String gender,
                            String age,
                            String region,
                            String city,
                            String qdanId,
                            String iko,
                            String history) {
        // The image bytes are encoded with ByteEncoder before the call, so the repository receives
        // a multipart part, not raw bytes. The eighteen arguments are positional and mostly
        // Strings; their order must match repository.updateParticipant, or fields land in the
        // wrong slots without a compile error.
        repository.updateParticipant(token, tournamentId, participantId, ByteEncoder.encode(image, HttpEncoding.DEFAULT), club, coachId, firstName, lastName, birthday,
                countryId, weight, gender, age, region, city, qdanId, iko, history).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure", t);
                view.onUpdateFailed();
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // The reply text is only logged; the view learns of success but receives no data.
                // An error status and an empty body both go to onUpdateFailed and Crashlytics.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "onResponse" + response.body());
                    if (tournamentId == null) {
                        view.onAthleteUpdated();
                    } else {
                        view.onParticipantUpdated();
                    }
                } else {
                    Log.e(TAG, "response is null");
                    CrashlyticsLogger.logMessage("updateParticipant()");
                    view.onUpdateFailed();
                }
            }
        });
    }
}
