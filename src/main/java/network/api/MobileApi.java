/*
 * Retrofit interface declaring the HTTP endpoints under /mobile_api for tournaments, categories,
 * participants, users, brackets, tatamis and file attachments. Each method only describes a
 * request; Retrofit builds the implementation, and a returned Call sends nothing until it is
 * executed or enqueued. Most calls carry the session token in the API-TOKEN header, while login,
 * registration, password reset, brackets, tatamis, skirmishes and simple request info are sent
 * without it. Form-encoded methods send fields as a URL-encoded body, multipart ones as separate
 * parts, and @Body methods serialize an object with the converter the Retrofit instance is built
 * with.
 */
package network.api;

import taltelor.CategoriesToTournamentDto;
import taltelor.TaltelorDetailsDto;
import taltelor.TaltelorDto;
import taltelor.TaltelorNameDto;

import app.api.di.TournamentItem;
import app.data.category.CategoryTypeDto;
import app.data.guest.ResponseSkirmishesDto;
import dto.mapper.AttachmentDto;
import dto.mapper.CategoriesInfoDto;
import dto.mapper.CoachCandidateDto;
import dto.mapper.TaltelorItemDto;

import java.util.List;
import java.util.Map;

import md.netinfo.adminapp.data.model.BaseResponse;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.LoginResponse;
import md.netinfo.adminapp.data.model.Participant;
import md.netinfo.adminapp.data.model.ParticipantByCoach;
import md.netinfo.adminapp.data.model.ParticipantPage;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.TournamentDto;
import md.netinfo.adminapp.data.model.TournamentInfo;
import md.netinfo.adminapp.data.model.UserProfile;
import md.netinfo.adminapp.data.model.bracket.KataBracket;
import md.netinfo.adminapp.data.model.bracket.KumiteBracket;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MobileApi {
    /**
     * Edits the category identified by category_id. Weights and ages are sent as strings, so the
     * caller must format them; newCategory sends the same fields without the id.
     */
    @POST("/mobile_api/update_category")
    @FormUrlEncoded
    Call<BaseResponse> updateCategory(
            @Header("API-TOKEN") String token,
            @Field("category_id") Integer category_id,
            @Field("category_name") String category_name,
            @Field("category_name_plus") String category_name_plus,
            @Field("category_weight_from") String category_weight_from,
            @Field("category_weight_to") String category_weight_to,
            @Field("category_gender") String category_gender,
            @Field("category_age_from") String category_age_from,
            @Field("category_age_to") String category_age_to,
            @Field("category_type") String category_type
    );

    /**
     * The country argument is sent under the part name country_id. The photo part has no name in
     * its annotation, so the MultipartBody.Part passed in must carry its own form-data name, as
     * Retrofit requires.
     */
    @POST("/mobile_api/update_user")
    @Multipart
    Call<String> updateUser(@Header("API-TOKEN") String token,
                            @Part("first_name") String first_name,
                            @Part("last_name") String last_name,
                            @Part("birthday") String birthday,
                            @Part("gender") String gender,
                            @Part("country_id") String country,
                            @Part("region") String region,
                            @Part("club") String club,
                            @Part("city") String city,
                            @Part MultipartBody.Part photo,
                            @Part("user_id") String user_id);

    /**
     * Needs only the token and returns every category type as a list.
     */
    @GET("/mobile_api/get_category_types")
    Call<List<CategoryTypeDto>> getCategoryTypes(
            @Header("API-TOKEN") String token
    );


    /**
     * Sent without a token; as_json and merge_data go out as true or false query values.
     * getBracketData declares the same request but parses the reply as KataBracket instead of
     * KumiteBracket.
     */
    @GET("/mobile_api/get_bracket")
    Call<KumiteBracket> getBracket(@Query("tournament_id") String tournamentId,
                                   @Query("category_id") String categoryId,
                                   @Query("as_json") boolean as_json,
                                   @Query("merge_data") boolean merge_data);

    /**
     * sort_type is passed through unchanged as a query value; a null value drops the parameter.
     */
    @GET("/mobile_api/get_participants_by_tournament")
    Call<List<ParticipantByCoach>> getParticipantsByTournament(
            @Header("API-TOKEN") String token,
            @Query("tournament_id") String tournamentId,
            @Query("sort_type") String sortType
    );

    /**
     * Serializes the TaltelorDto as the JSON body and reads a TaltelorNameDto back.
     */
    @POST("/mobile_api/add_taltelor_to_tournament")
    Call<TaltelorNameDto> addTaltelorToTournament(
            @Header("API-TOKEN") String token,
            @Body TaltelorDto data
    );

    /**
     * Lists a tournament's attachments; downloadFile and deleteFile then take an attachment's id.
     */
    @GET("/mobile_api/uploaded_files")
    Call<List<AttachmentDto>> getUploadedFiles(@Header("API-TOKEN") String token,
                                               @Query("tournament_id") String tournamentId
    );

    /**
     * The pool argument is sent as the mirror_mode query parameter.
     */
    @GET("/mobile_api/get_categories")
    Call<List<CompetitionCategory>> getCategories(
            @Header("API-TOKEN") String token,
            @Query("tournament_id") String tournamentId,
            @Query("mirror_mode") String pool
    );

    /**
     * The request token goes into the URL path, and no API-TOKEN header is sent.
     */
    @GET("/mobile_api/get_simple_request_info/{request_token}")
    Call<TournamentInfo> getSimpleRequestInfo(@Path("request_token") String requestToken);

    /**
     * Form-encoded with tournament_id and coach_id; the declared response is a BaseResponse, so
     * the resulting status is not part of the typed result.
     */
    @POST("/mobile_api/toggle_participation_status")
    @FormUrlEncoded
    Call<BaseResponse> toggleParticipationStatus(
            @Header("API-TOKEN") String token,
            @Field("tournament_id") String tournamentId,
            @Field("coach_id") String coachId
    );

    /**
     * getUsersById uses the same path with a user_id query; passing null there makes Retrofit omit
     * the parameter, which turns that call into this one.
     */
    @GET("/mobile_api/get_users")
    Call<List<UserProfile>> getUsers(@Header("API-TOKEN") String token);

    /**
     * Takes only an email and sends no token.
     */
    @POST("/mobile_api/reset_password_notification")
    @FormUrlEncoded
    Call<BaseResponse> resetPasswordNotification(@Field("email") String email);

    @POST("/mobile_api/remove_participant")
    @FormUrlEncoded
    Call<BaseResponse> removeParticipant(
            @Header("API-TOKEN") String token,
            @Field("participant_id") String participantId
    );

    /**
     * Sends credentials and request_token as form fields, without an API-TOKEN header.
     */
    @POST("/mobile_api/login")
    @FormUrlEncoded
    Call<LoginResponse> login(
            @Field("login") String username,
            @Field("password") String password,
            @Field("request_token") String requestToken
    );

    /**
     * A null tournament_id is omitted from the query; getTournamentsEncoded calls the same path
     * with arbitrary parameters instead.
     */
    @GET("/mobile_api/get_tournaments")
    Call<List<TournamentDto>> getTournaments(
            @Header("API-TOKEN") String token,
            @Query("tournament_id") String tournament_id
    );

    /**
     * Both password and confirm_password are sent; nothing here compares them, and the reply is
     * read as a String rather than a model.
     */
    @POST("/mobile_api/register_new_user")
    @FormUrlEncoded
    Call<String> registerNewUser(
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("email") String email,
            @Field("country_id") String country_id,
            @Field("region") String region,
            @Field("city") String city,
            @Field("phone") String phone,
            @Field("coach_first_name") String coach_first_name,
            @Field("coach_last_name") String coach_last_name,
            @Field("club") String club,
            @Field("branch_chief") String branch_chief,
            @Field("password") String password,
            @Field("confirm_password") String confirm_password
    );

    @GET("/mobile_api/get_coaches_list")
    Call<List<Participant>> getCoachesList(@Header("API-TOKEN") String token);

    /**
     * Both the row id and the table name travel as query parameters on a GET request.
     */
    @GET("/mobile_api/delete_from_table")
    Call<BaseResponse> deleteFromTable(
            @Header("API-TOKEN") String token,
            @Query("id") String id,
            @Query("table_name") String tableName
    );

    @GET("/mobile_api/get_users")
    Call<List<UserProfile>> getUsersById(
            @Header("API-TOKEN") String token,
            @Query("user_id") String id
    );

    /**
     * Sent without a token; returns the tatamis of one tournament.
     */
    @GET("/mobile_api/get_all_tatamis")
    Call<List<TaltelorItemDto>> getAllTatamis(
            @Query("tournament_id") String tournament_id
    );

    @GET("/mobile_api/get_participants")
    Call<List<Participant2>> getParticipants(@Header("API-TOKEN") String token);

    /**
     * The id argument is sent as tournament_id.
     */
    @GET("/mobile_api/get_participation_candidates")
    Call<List<CoachCandidateDto>> getParticipationCandidates(@Header("API-TOKEN") String token,
                                                             @Query("tournament_id") String id);

    /**
     * The tournament id is a path segment, and no token is sent.
     */
    @GET("/mobile_api/get_tournament_skirmishes_v2/{tournament_id}")
    Call<List<ResponseSkirmishesDto>> getTournamentSkirmishesV2(
            @Path("tournament_id") String tournamentId
    );

    /**
     * A null coachId drops the coach_id parameter, leaving only the tournament filter.
     */
    @GET("/mobile_api/get_participants_v2")
    Call<ParticipantPage> getParticipantsV2(
            @Header("API-TOKEN") String token,
            @Query("tournament_id") String tournamentId,
            @Query("coach_id") String coachId
    );

    /**
     * RecorderApi declares the same path and fields, so both interfaces reach the same endpoint.
     */
    @POST("/mobile_api/get_participants_by_tournament_v2")
    @FormUrlEncoded
    Call<ParticipantPage> getParticipantsByTournamentV2(
            @Header("API-TOKEN") String token,
            @Field("tournament_id") String tournamentId
    );

    /**
     * Only one link is sent, under the field name link_1.
     */
    @POST("/mobile_api/set_taltelor_config")
    @FormUrlEncoded
    Call<BaseResponse> setTaltelorConfig(
            @Header("API-TOKEN") String token,
            @Field("tournament_id") String tournamentId,
            @Field("taltelor_id") String taltelorId,
            @Field("theme_id") String themeId,
            @Field("link_1") String link
    );

    @POST("/mobile_api/delete_file")
    @FormUrlEncoded
    Call<BaseResponse> deleteFile(
            @Header("API-TOKEN") String token,
            @Field("id") String id
    );


    @GET("/mobile_api/download_file")
    Call<ResponseBody> downloadFile(
            @Header("API-TOKEN") String token,
            @Query("id") String id
    );

    /**
     * With encoded = true, keys and values are put into the URL as given, so the caller must
     * percent-encode them; each value is turned into a string before sending.
     */
    @GET("/mobile_api/get_tournaments")
    Call<List<TournamentItem>> getTournamentsEncoded(@Header("API-TOKEN") String token,
                                                     @QueryMap(encoded = true) Map<String, Object> params
    );


    /**
     * Needs the token and a tournament_id; the reply is parsed into CategoriesInfoDto items.
     */
    @GET("/mobile_api/get_categories_pre_tournament")
    Call<List<CategoriesInfoDto>> getCategoriesPreTournament(
            @Header("API-TOKEN") String token,
            @Query("tournament_id") String tournament_id
    );

    /**
     * Same request as getBracket; only the response type differs, so the caller chooses the parser
     * by picking the method.
     */
    @GET("/mobile_api/get_bracket")
    Call<KataBracket> getBracketData(
            @Query("tournament_id") String tournamentId,
            @Query("category_id") String categoryId,
            @Query("as_json") boolean asJson,
            @Query("merge_data") boolean mergeData
    );

    /**
     * Same path as getParticipants, narrowed by tournament_id and category_id.
     */
    @GET("/mobile_api/get_participants")
    Call<List<Participant2>> getParticipantsByCategory(
            @Header("API-TOKEN") String token,
            @Query("tournament_id") String tournamentId,
            @Query("category_id") String categoryId
    );

    /**
     * The file part has no name in its annotation, so its MultipartBody.Part must include its own
     * form-data name; allow_all and allow_coach_in go as text parts.
     */
    @POST("/mobile_api/upload_file")
    @Multipart
    Call<BaseResponse> uploadFile(
            @Header("API-TOKEN") String token,
            @Part("tournament_id") String tournamentId,
            @Part("name") String name,
            @Part("type") String type,
            @Part("allow_all") String allowAll,
            @Part("allow_coach_in") String allowCoachIn,
            @Part MultipartBody.Part file
    );

    /**
     * Serializes the CategoriesToTournamentDto as the body and reads a TaltelorDetailsDto back.
     */
    @POST("/mobile_api/add_categories_to_tournament")
    Call<TaltelorDetailsDto> addCategoriesToTournament(
            @Header("API-TOKEN") String token,
            @Body CategoriesToTournamentDto categories
    );

    /**
     * Same fields as updateCategory except category_id; the reply is read as a String.
     */
    @POST("/mobile_api/new_category")
    @FormUrlEncoded
    Call<String> newCategory(
            @Header("API-TOKEN") String token,
            @Field("category_name") String category_name,
            @Field("category_name_plus") String category_name_plus,
            @Field("category_weight_from") String category_weight_from,
            @Field("category_weight_to") String category_weight_to,
            @Field("category_gender") String category_gender,
            @Field("category_age_from") String category_age_from,
            @Field("category_age_to") String category_age_to,
            @Field("category_type") String category_type
    );
}
