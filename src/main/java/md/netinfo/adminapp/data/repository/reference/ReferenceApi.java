package md.netinfo.adminapp.data.repository.reference;

import androidx.annotation.NonNull;
import retrofit2.http.GET;

import java.util.List;

import kotlin.Metadata;

import retrofit2.Call;

@Metadata(
        d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u0004\u0018\u00010\u00030\u0002H'\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
        d2 = {"Lmd/netinfo/adminapp/data/repository/reference/a;", "", "Lretrofit2/d;", "", "Lmd/netinfo/adminapp/data/repository/reference/j;", "a", "()Lretrofit2/d;", "data_prodRelease"},
        k = 1,
        mv = {2, 1, 0},
        xi = 48
)
public interface ReferenceApi {
    @GET("/mobile_api/get_reference/sport_rank")
    @NonNull
    Call<List<SportRankDto>> fetchSportRanks();
}
