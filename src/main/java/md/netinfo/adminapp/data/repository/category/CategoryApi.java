package md.netinfo.adminapp.data.repository.category;

import java.util.List;

import dto.CategoryDto;
import app.data.category.CategoryTypeDto;

import kotlin.Metadata;

import md.netinfo.adminapp.data.model.CompetitionCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(
   mv = {2, 1, 0},
   k = 1,
   xi = 48,
   d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J)\u0010\u0007\u001a\u0012\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u0006\u0018\u00010\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\bJA\u0010\f\u001a\u0012\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u000b\u0018\u00010\u00050\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010\u0003\u001a\u00020\u00022\n\b\u0003\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\f\u0010\rJ\u007f\u0010\u0015\u001a\u0012\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u0014\u0018\u00010\u00050\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u000e\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u000f\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0010\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0011\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0012\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0013\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0015\u0010\u0016J5\u0010\u0018\u001a\u0012\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u0017\u0018\u00010\u00050\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0018\u0010\u0019J-\u0010\u001c\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010\u001b\u001a\u00020\u001aH'\u00a2\u0006\u0004\b\u001c\u0010\u001d\u00a8\u0006\u001e",
   d2 = {"Lmd/netinfo/adminapp/data/repository/category/a;",
        "", "", "tournamentId", "Lretrofit2/d;", "", "Lmd/netinfo/adminapp/data/repository/category/k;", "a",
        "(Ljava/lang/String;)Lretrofit2/d;", "token", "mirrorMode", "Lmd/netinfo/adminapp/data/model/a;", "d",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lretrofit2/d;", "categoryTypes", "genders", "ages",
        "ownerSystemPair", "weights", "searchString", "LU3/a;", "c",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lretrofit2/d;",
        "LU3/c;", "b", "(Ljava/lang/String;Ljava/lang/String;)Lretrofit2/d;", "", "categoryId", "e",
        "(Ljava/lang/String;I)Lretrofit2/d;", "data_prodRelease"}
)
public interface CategoryApi {
   @FormUrlEncoded
   @POST("/mobile_api/remove_category")
   @NotNull
   Call<String> removeCategory(@Header("API-TOKEN") @Nullable String token, @Field("category_id") int categoryId);

   @GET("/mobile_api/get_categories")
   @NotNull
   Call<List<CompetitionCategory>> getTournamentCategories(@Header("API-TOKEN") @Nullable String token, @Query("tournament_id") @NotNull String tournamentId, @Query("mirror_mode") @Nullable String mirrorMode);

   @GET("/mobile_api/get_categories")
   @NotNull
   Call<List<CategoryDto>> getCategoriesFiltered(@Header("API-TOKEN") @Nullable String token, @Query(encoded = false, value = "category_type_list") @Nullable String categoryTypes, @Query(encoded = false, value = "gender_list") @Nullable String genders, @Query(encoded = false, value = "age_list") @Nullable String ages, @Query(encoded = false, value = "owner_list") @Nullable String ownerSystemPair, @Query(encoded = false, value = "weight_list") @Nullable String weights, @Query("search") @Nullable String searchString, @Query("mirror_mode") @Nullable String mirrorMode);

   @GET("/mobile_api/get_category_types")
   @NotNull
   Call<List<CategoryTypeDto>> getApiCategoryTypes(@Header("API-TOKEN") @Nullable String token, @Query("tournament_id") @NotNull String tournamentId);

   @GET("/mobile_api/get_participants_by_tournament_categories/{tournamentId}")
   @NotNull
   Call<List<CategoryDto>> getParticipantsCategories(@Path("tournamentId") @NotNull String tournamentId);

   @Metadata(
      mv = {2, 1, 0},
      k = 3,
      xi = 48
   )
   public static final class DefaultImpls {
      // Default-argument bridge: bit 0x80 of the mask selects the default mirror mode "1"
      public static Call getCategories$default(CategoryApi api, String token, String categoryTypes, String genders, String ages, String ownerSystemPair, String weights, String searchString, String mirrorMode, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategories");
         } else {
            if ((mask & 128) != 0) {
               mirrorMode = "1";
            }

            return api.getCategoriesFiltered(token, categoryTypes, genders, ages, ownerSystemPair, weights, searchString, mirrorMode);
         }
      }

      // Default-argument bridge: bit 4 of the mask selects the default mirror mode "1"
      public static Call getTournamentCategories$default(CategoryApi api, String token, String tournamentId, String mirrorMode, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategories2");
         } else {
            if ((mask & 4) != 0) {
               mirrorMode = "1";
            }

            return api.getTournamentCategories(token, tournamentId, mirrorMode);
         }
      }
   }
}
