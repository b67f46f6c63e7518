package network.api;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

import taltelor.TaltelorGroupDto;

import retrofit2.Call;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"Lb4/c;",
        "", "", "tournamentId", "Lretrofit2/d;", "La4/c;", "a", "(Ljava/lang/String;)Lretrofit2/d;", "data_prodRelease"}, k = 1, mv = {2,
        1, 0}, xi = 48)
public interface TaltelorApi {
    @GET("/mobile_api/get_tatamis_categories/{tournament_id}")
    @NotNull
    Call<TaltelorGroupDto> getTatamisCategories(@Path("tournament_id") @NotNull String tournamentId);
}
