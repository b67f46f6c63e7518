/*
 * Creates the ReferenceApi, whose fetchSportRanks call issues a GET for the sport_rank reference
 * list, from a Retrofit instance through
 * ReferenceRepositoryModule.INSTANCE.provideReferenceService. A null result throws before it can
 * reach ReferenceDaoFactory, which takes this API as input.
 */
package md.netinfo.adminapp.data.repository.reference;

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
public final class ReferenceServiceFactory implements Factory<ReferenceApi> {
  private final Provider<Retrofit> retrofit;

  public ReferenceServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static ReferenceServiceFactory create(Provider<Retrofit> retrofit) {
    return new ReferenceServiceFactory(retrofit);
  }

  public static ReferenceApi provideReferenceService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReferenceRepositoryModule.INSTANCE.provideReferenceService(retrofit));
  }

  @Override
  public ReferenceApi get() {
    // Retrofit is resolved per call, so each get() asks the module for a ReferenceApi again.
    return provideReferenceService(retrofit.get());
  }
}
