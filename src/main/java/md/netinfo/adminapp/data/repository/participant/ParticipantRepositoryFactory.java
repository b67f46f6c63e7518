/*
 * Supplies a participants.TournamentRepository, which
 * ParticipantRepositoryModule.INSTANCE.provideParticipantRepository builds from a
 * participants.ParticipantService. The service is pulled from its provider inside get(). The
 * module's result then goes through a not-null check that throws if the module returns null.
 */
package md.netinfo.adminapp.data.repository.participant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ParticipantRepositoryFactory implements Factory<participants.TournamentRepository> {
  /**
   * Holds a provider, not the service, so each get() asks it again; whether the same service comes
   * back depends on that provider.
   */
  private final Provider<participants.ParticipantService> service;

  public ParticipantRepositoryFactory(Provider<participants.ParticipantService> service) {
    this.service = service;
  }

  public static ParticipantRepositoryFactory create(Provider<participants.ParticipantService> service) {
    return new ParticipantRepositoryFactory(service);
  }

  public static participants.TournamentRepository provideParticipantRepository(participants.ParticipantService service) {
    return Preconditions.checkNotNullFromProvides(ParticipantRepositoryModule.INSTANCE.provideParticipantRepository(service));
  }

  @Override
  public participants.TournamentRepository get() {
    return provideParticipantRepository(service.get());
  }
}
