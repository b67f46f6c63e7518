/*
 * Produces a participants.ParticipantService from a ParticipantRepository through
 * ParticipantRepositoryModule.INSTANCE.provideParticipantSource. Its input type is what
 * ParticipantServiceFactory outputs, and its output type is what ParticipantCacheFactory and
 * ParticipantRepositoryFactory take. Values therefore move from Retrofit through these factories
 * in that order.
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
public final class ParticipantSourceFactory implements Factory<participants.ParticipantService> {
  private final Provider<ParticipantRepository> dataSource;

  public ParticipantSourceFactory(Provider<ParticipantRepository> dataSource) {
    this.dataSource = dataSource;
  }

  public static ParticipantSourceFactory create(Provider<ParticipantRepository> dataSource) {
    return new ParticipantSourceFactory(dataSource);
  }

  public static participants.ParticipantService provideParticipantSource(ParticipantRepository dataSource) {
    // A null from the module throws here instead of being passed on to the consumer.
    return Preconditions.checkNotNullFromProvides(ParticipantRepositoryModule.INSTANCE.provideParticipantSource(dataSource));
  }

  @Override
  public participants.ParticipantService get() {
    return provideParticipantSource(dataSource.get());
  }
}
