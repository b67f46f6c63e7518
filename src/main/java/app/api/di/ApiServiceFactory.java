/*
 * Dagger factory for EventApi: get takes a Retrofit from its provider and passes it to
 * EventModule's provideEventApi. The Singleton scope is only recorded as metadata; get does no
 * caching itself, so each call reaches the module again.
 */
package app.api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<EventApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return provideApiService(retrofitProvider.get());
  }

  /**
   * create only stores the provider; no Retrofit is fetched until get runs.
   */
  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static EventApi provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never leaves
    // this binding.
    return Preconditions.checkNotNullFromProvides(EventModule.INSTANCE.provideEventApi(retrofit));
  }
}
