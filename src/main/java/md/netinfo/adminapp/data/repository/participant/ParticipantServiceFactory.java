/*
 * Turns a Retrofit instance into a ParticipantRepository through
 * ParticipantRepositoryModule.INSTANCE.provideParticipantService and throws if that returns null.
 * ParticipantSourceFactory and ParticipantHolderFactory both take this output type as their input.
 */
package md.netinfo.adminapp.data.repository.participant;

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
public final class ParticipantServiceFactory implements Factory<ParticipantRepository> {
  private final Provider<Retrofit> retrofit;

  public ParticipantServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static ParticipantServiceFactory create(Provider<Retrofit> retrofit) {
    return new ParticipantServiceFactory(retrofit);
  }

  public static ParticipantRepository provideParticipantService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ParticipantRepositoryModule.INSTANCE.provideParticipantService(retrofit));
  }

  @Override
  public ParticipantRepository get() {
    // Retrofit is resolved only when a value is requested, not when the factory is created.
    return provideParticipantService(retrofit.get());
  }
}
