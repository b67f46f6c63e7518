/*
 * Updates a participant's weight, height, address, photo and registration flag through RecorderApi
 * and reports the outcome to a ParticipantInfoUpdateView declared in this file. The photo is
 * encoded with ByteEncoder before sending. The other parameters of RecorderApi.updateParticipant
 * are passed as null. The reply is handled asynchronously and ends in exactly one of onFailure,
 * onEmpty or onSuccess.
 */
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

public class ParticipantInfoUpdatePresenter {
    private static final String TAG = "b";

    private final ParticipantInfoUpdateView view;
    private RecorderApi api;

    public ParticipantInfoUpdatePresenter(ParticipantInfoUpdateView view, RecorderApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * participantId comes before tournamentId in both this signature and the API call. The body of
     * a good reply is not read, only checked for null.
     */
    public void updateParticipantInfo(String token,
                                      String participantId,
                                      String tournamentId,
                                      String weight,
                                      String height,
                                      String address,
                                      byte[] photo,
                                      Boolean registered) {
        // The eight nulls fill parameters this update leaves unset, from birthday to age; their
        // count and position must match RecorderApi.updateParticipant. registered is tri-state:
        // null stays null, true becomes "1" and false becomes "0".
        api.updateParticipant(token, participantId, tournamentId, weight, null, null, null,
                null, null, null, null, null,
                height, registered == null ? null : registered ? "1" : "0", address, ByteEncoder.encode(photo, HttpEncoding.DEFAULT)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@androidx.annotation.NonNull Call<BaseResponse> call, @androidx.annotation.NonNull Throwable t) {
                Log.e(TAG, "update() -> onFailure", t);
                view.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                Log.d(TAG, "update() -> onResponse()");
                // An error status and a 2xx reply with no body both give onEmpty, with no
                // Crashlytics log, so onFailure is left for transport errors only.
                if (!response.isSuccessful() || response.body() == null) {
                    view.onEmpty();
                } else {
                    view.onSuccess();
                }
            }
        });
    }

    public interface ParticipantInfoUpdateView {
        void onFailure();

        void onEmpty();

        void onSuccess();
    }
}
