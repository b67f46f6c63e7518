package network.api;

import kotlin.Metadata;

import md.netinfo.adminapp.data.model.BaseResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import retrofit2.Call;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J+\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00060\u00052\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0004\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"Lb4/d;",
        "", "", "token", "tournamentId", "Lretrofit2/d;", "Lmd/netinfo/adminapp/data/model/q;", "a",
        "(Ljava/lang/String;Ljava/lang/String;)Lretrofit2/d;", "data_prodRelease"}, k = 1, mv = {2, 1, 0}, xi = 48)
public interface TournamentApi {
    @GET("/mobile_api/delete_tournament/{id}")
    @NotNull
    Call<BaseResponse> deleteTournament(@Header("API-TOKEN") @NotNull String token, @Path("id") @NotNull String tournamentId);
}
