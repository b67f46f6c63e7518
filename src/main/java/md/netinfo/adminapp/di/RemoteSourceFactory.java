/*
 * Creates a TaltelorApi from a Retrofit instance through NetworkModule.provideTaltelorApi. get()
 * resolves the Retrofit provider on each call and delegates to the static provideRemoteSource. The
 * returned TaltelorApi is the input that UseCaseFactory needs to build a TaltelorInput.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.TaltelorApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteSourceFactory implements Factory<TaltelorApi> {
  /**
   * Resolved lazily in get(), so constructing this factory does not build Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaltelorApi get() {
    return provideRemoteSource(retrofitProvider.get());
  }

  public static RemoteSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if provideTaltelorApi returns null.
   */
  public static TaltelorApi provideRemoteSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTaltelorApi(retrofit));
  }
}
