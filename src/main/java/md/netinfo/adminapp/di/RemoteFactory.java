/*
 * Creates a RecorderApi from a Retrofit instance through NetworkModule.provideRecorderApi. get()
 * resolves Retrofit on each call and delegates to provideRemote. The class keeps no result, so any
 * singleton reuse must come from outside it.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.RecorderApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteFactory implements Factory<RecorderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecorderApi get() {
    return provideRemote(retrofitProvider.get());
  }

  public static RemoteFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteFactory(retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than returned.
   */
  public static RecorderApi provideRemote(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRecorderApi(retrofit));
  }
}
