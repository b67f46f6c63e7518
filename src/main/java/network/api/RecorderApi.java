/*
 * Retrofit interface for the participant check-in endpoints under /recorder, plus one /mobile_api
 * listing. Each call sends the session token in the API-TOKEN header.
 */
package network.api;

import java.util.List;

import md.netinfo.adminapp.data.model.BaseResponse;
import md.netinfo.adminapp.data.model.ParticipantPage;

import okhttp3.MultipartBody;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import recorder.ParticipantDto;

/**
 * Every check-in flag and measurement in updateParticipant is declared as a String, so booleans
 * and numbers must be turned into text by the caller before the call is built.
 */
public interface RecorderApi {
    /**
     * Every value is a multipart text part, and isRegistered is sent as registered. A null photo
     * or address is left out, so the other fields can be updated on their own.
     */
    @Multipart
    @POST("/recorder/update_participant")
    Call<BaseResponse> updateParticipant(
            @Header("API-TOKEN") String token,
            @Part("participant_id") String participantId,
            @Part("tournament_id") String tournamentId,
            @Part("weight") String weight,
            @Part("birthday") String birthday,
            @Part("has_passport") String hasPassport,
            @Part("has_medcert") String hasMedcert,
            @Part("fee_paid") String feePaid,
            @Part("no_complaints") String noComplaints,
            @Part("got_number") String gotNumber,
            @Part("has_med_asig") String hasMedAsig,
            @Part("age") String age,
            @Part("height") String height,
            @Part("registered") String isRegistered,
            @Part("address") String address,
            @Part MultipartBody.Part photo
    );

    /**
     * Form-encoded search over a tournament's participants; pin is sent alongside the token, and a
     * null search is omitted from the body.
     */
    @POST("/recorder/get_participants")
    @FormUrlEncoded
    Call<List<ParticipantDto>> getRecorderParticipants(
            @Header("API-TOKEN") String token,
            @Field("tournament_id") String tournamentId,
            @Field("pin") String pin,
            @Field("search") String search
    );

    /**
     * Same path and fields as MobileApi.getParticipantsByTournamentV2, so both parse the same
     * ParticipantPage for one tournament.
     */
    @POST("/mobile_api/get_participants_by_tournament_v2")
    @FormUrlEncoded
    Call<ParticipantPage> getParticipantsByTournamentV2(
            @Header("API-TOKEN") String token,
            @Field("tournament_id") String tournamentId
    );
}
