/*
 * Supplies a participants.CoachRepository from
 * ParticipantRepositoryModule.INSTANCE.provideParticipantModule. That method takes no inputs, so
 * the factory holds no providers and one shared instance serves every caller.
 */
package md.netinfo.adminapp.data.repository.participant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ParticipantModuleFactory implements Factory<participants.CoachRepository> {
  /**
   * Returns the lazily created shared factory rather than a new one, which works because the
   * factory has no per-instance state.
   */
  public static ParticipantModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static participants.CoachRepository provideParticipantModule() {
    return Preconditions.checkNotNullFromProvides(ParticipantRepositoryModule.INSTANCE.provideParticipantModule());
  }

  @Override
  public participants.CoachRepository get() {
    return provideParticipantModule();
  }

  // Holds the single shared factory, created on first use.
  private static final class InstanceHolder {
    static final ParticipantModuleFactory INSTANCE = new ParticipantModuleFactory();
  }
}
