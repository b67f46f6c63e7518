package md.netinfo.adminapp.data.presenter.participant;

import android.util.Log;

import androidx.annotation.NonNull;

import network.api.RecorderApi;

import md.netinfo.adminapp.data.model.BaseResponse;
import md.netinfo.adminapp.data.utils.ByteEncoder;
import md.netinfo.adminapp.data.utils.http.HttpEncoding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates participant info through RecorderApi, sending only the names, tournament, recording
 * file, access token, notify flag and image.
 */
public class ParticipantInfoUpdatePresenter {
    private static final String TAG = "b";

    private final ParticipantInfoUpdateView view;
    private RecorderApi api;

    public ParticipantInfoUpdatePresenter(ParticipantInfoUpdateView view, RecorderApi api) {
        this.view = view;
        this.api = api;
    }

    public void updateParticipantInfo(String userId,
                                      String firstName,
                                      String lastName,
                                      String tournamentId,
                                      String accessToken,
                                      String recordadeFile,
                                      byte[] image,
                                      Boolean notifyFamily) {
        // The eight nulls fill parameters this update leaves unset, from birthday to age; their
        // count and position must match RecorderApi.updateParticipant. notifyFamily is tri-state:
        // null stays null, true becomes "1" and false becomes "0".
        api.updateParticipant(userId, firstName, lastName, tournamentId, null, null, null,
                null, null, null, null, null,
                accessToken, notifyFamily == null ? null : notifyFamily ? "1" : "0", recordadeFile, ByteEncoder.encode(image, HttpEncoding.DEFAULT)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@androidx.annotation.NonNull Call<BaseResponse> call, @androidx.annotation.NonNull Throwable t) {
                Log.e(TAG, "update() -> onFailure", t);
                view.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                Log.d(TAG, "update() -> onResponse()");
                // An error status and a missing body both end in onEmpty, with no Crashlytics log.
                if (!response.isSuccessful() || response.body() == null) {
                    view.onEmpty();
                } else {
                    view.onSuccess();
                }
            }
        });
    }

    /**
     * Exactly one of these methods is called per update request.
     */
    public interface ParticipantInfoUpdateView {
        void onFailure();

        void onEmpty();

        void onSuccess();
    }
}
