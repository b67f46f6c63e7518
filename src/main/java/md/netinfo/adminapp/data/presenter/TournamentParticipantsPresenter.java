/*
 * Manages participant lists for a DeviceDetailView: a paged tournament list, the full list, a list
 * filtered by category, and removal of one participant. The full and filtered loads store their
 * reply in the participants field, which getParticipant indexes. The paged load hands its
 * ParticipantPage straight to the view instead. Each of the four requests calls showNoConnection
 * on a transport failure, and a failed removal decodes the server's message to choose among
 * several view reactions.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import contract.DeviceDetailCallbacks;

import java.util.Collections;
import java.util.List;

import md.netinfo.adminapp.data.model.BaseResponse;
import md.netinfo.adminapp.data.model.ParticipantPage;
import md.netinfo.adminapp.data.model.Participant2;

import network.api.MobileApi;

import crashlytics.CrashlyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TournamentParticipantsPresenter implements DeviceDetailCallbacks.DeviceDetailActions {

    private static final String TAG = "g";
    private final DeviceDetailCallbacks.DeviceDetailView view;
    private MobileApi api;

    /**
     * Set by loadParticipants and loadParticipantsByFilter but never by loadParticipantsV2, so
     * getParticipant indexes whichever of those two loads succeeded last. It is null before then.
     */
    private List<Participant2> participants;

    public TournamentParticipantsPresenter(DeviceDetailCallbacks.DeviceDetailView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadParticipantsV2(String token, String tournamentId) {
        api.getParticipantsByTournamentV2(token, tournamentId).enqueue(new Callback<ParticipantPage>() {
            @Override
            public void onFailure(Call<ParticipantPage> call, Throwable t) {
                Log.e(TAG, "getParticipantsByTournamentV2 -> onFailure", t);

                view.showNoConnection();
            }

            @Override
            public void onResponse(Call<ParticipantPage> call, Response<ParticipantPage> response) {
                Log.d(TAG, "getParticipantsByTournamentV2 -> onResponse");

                // A failed status is logged only; its body is null, so it ends in the branch
                // below.
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getParticipantsByTournamentV2()");
                }

                if (response.body() != null) {
                    view.showParticipantPage(response.body());
                } else {
                    Log.e(TAG, "response is null");
                    // An empty page is shown first so the view always receives a page, and
                    // showServerError then flags the problem.
                    view.showParticipantPage(new ParticipantPage());

                    view.showServerError();
                }
            }
        });
    }

    @Override
    public Participant2 getParticipant(int position) {
        // Needs a prior successful list or filter load and a position within that stored list.
        return participants.get(position);
    }

    @Override
    public void loadParticipants(String token) {
        api.getParticipants(token).enqueue(new Callback<List<Participant2>>() {
            @Override
            public void onFailure(@NotNull Call<List<Participant2>> call, @NotNull Throwable t) {
                Log.e(TAG, "getParticipantsFromServer -> onFailure", t);
                view.showNoConnection();
            }

            @Override
            public void onResponse(@NotNull Call<List<Participant2>> call, @NotNull Response<List<Participant2>> response) {
                Log.d(TAG, "getParticipantsFromServer -> onResponse");

                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getParticipantsFromServer()");
                }

                if (response.body() != null) {
                    participants = response.body();
                    view.showParticipantList(participants);
                } else {
                    Log.e(TAG, "response is null");
                    // An empty list is shown instead of an error, and participants keeps its
                    // previous value.
                    view.showParticipantList(Collections.EMPTY_LIST);
                }
            }
        });
    }

    @Override
    public void removeParticipant(String token, String participantId) {
        api.removeParticipant(token, participantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "deleteParticipant -> onFailure ", t);
                view.showNoConnection();
            }

            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                Log.d(TAG, "deleteParticipant -> onResponse");

                // Any 2xx status counts as removed, without reading the body.
                if (response.isSuccessful()) {
                    view.showParticipantRemoved();
                } else {
                    Log.e(TAG, "response is null");
                    // Logs through FirebaseCrashlytics directly, not through CrashlyticsLogger as
                    // the other methods do.
                    FirebaseCrashlytics.getInstance().log("removeParticipant()");

                    // Retrofit gives no body for a non-2xx status, so this branch runs for every
                    // failed removal.
                    if (response.body() == null) {
                        String status = null;
                        try {
                            if (response.errorBody() != null) {
                                Gson gson = new Gson();
                                // The error body is read as a BaseResponse, and only its message
                                // is kept. For example, a non-2xx reply whose message is
                                // "Participant was removed" still ends in showParticipantRemoved.
                                BaseResponse errorResponse = gson.fromJson(response.errorBody().string(), BaseResponse.class);
                                status = errorResponse.getMsg();
                            }
                        } catch (Exception e) {
                            // Reading or parsing the error body failed. status stays null, so the
                            // check below still runs.
                            view.showDeleteError();
                        }

                        // Messages are matched exactly and case-sensitively. Any other text, or no
                        // message at all, ends in showDeleteError.
                        if (status != null) {
                            switch (status) {
                                case "Insufficient rights":
                                    view.showInsufficientRights();
                                    break;
                                case "Participant was removed":
                                    view.showParticipantRemoved();
                                    break;
                                case "Removal failed, participant is in use on a tournament":
                                    view.showParticipantInUse();
                                    break;
                                default:
                                    view.showDeleteError();
                                    break;
                            }
                        } else {
                            view.showDeleteError();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadParticipantsByFilter(String token, String tournamentId, String categoryId) {
        // Sends the tournament and category ids and stores the reply in participants, just as
        // loadParticipants does.
        api.getParticipantsByCategory(token, tournamentId, categoryId).enqueue(new Callback<List<Participant2>>() {
            @Override
            public void onFailure(@NotNull Call<List<Participant2>> call, @NotNull Throwable t) {
                Log.e(TAG, "getParticipants -> onFailure", t);
                view.showNoConnection();
            }

            @Override
            public void onResponse(@NotNull Call<List<Participant2>> call, @NotNull Response<List<Participant2>> response) {
                Log.d(TAG, "getParticipants -> onResponse");

                // A failed status is logged only; its null body leads to the empty list below.
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("getParticipants()");
                }

                if (response.body() != null) {
                    participants = response.body();
                    // Filtered results go to showFilteredParticipants, but a missing body falls
                    // back to showParticipantList with an empty list.
                    view.showFilteredParticipants(participants);
                } else {
                    Log.e(TAG, "response is null");
                    view.showParticipantList(Collections.EMPTY_LIST);
                }
            }
        });
    }
}
