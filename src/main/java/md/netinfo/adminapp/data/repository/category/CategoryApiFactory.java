/*
 * Builds the CategoryApi Retrofit interface for injection: get() takes a Retrofit from its
 * provider and passes it to CategoryModule.provideCategoriesApi, and a null result is rejected.
 */
package md.netinfo.adminapp.data.repository.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CategoryApiFactory implements Factory<CategoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    // Nothing is cached in this class: each get() asks retrofitProvider again and calls the module
    // again, so whether one CategoryApi is shared depends on whoever holds this factory.
    return provideCategoryApi(retrofitProvider.get());
  }

  public static CategoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CategoryApiFactory(retrofitProvider);
  }

  public static CategoryApi provideCategoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoriesApi(retrofit));
  }
}
