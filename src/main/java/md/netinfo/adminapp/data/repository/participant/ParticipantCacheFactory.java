/*
 * Supplies a participants.UserSession by taking a participants.ParticipantService from its
 * provider and passing it to ParticipantRepositoryModule.INSTANCE.provideParticipantCache. The
 * module's result goes through a not-null check, so a null from the module fails here with an
 * exception instead of reaching the consumer.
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
public final class ParticipantCacheFactory implements Factory<participants.UserSession> {
  private final Provider<participants.ParticipantService> cache;

  public ParticipantCacheFactory(Provider<participants.ParticipantService> cache) {
    this.cache = cache;
  }

  public static ParticipantCacheFactory create(Provider<participants.ParticipantService> cache) {
    return new ParticipantCacheFactory(cache);
  }

  public static participants.UserSession provideParticipantCache(participants.ParticipantService cache) {
    return Preconditions.checkNotNullFromProvides(ParticipantRepositoryModule.INSTANCE.provideParticipantCache(cache));
  }

  @Override
  public participants.UserSession get() {
    // The service is resolved only at call time, so nothing is fetched when the factory is built.
    return provideParticipantCache(cache.get());
  }
}
