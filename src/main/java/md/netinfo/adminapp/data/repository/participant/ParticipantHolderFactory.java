/*
 * Creates a ParticipantHolder around a ParticipantRepository, which it obtains from the provider
 * each time get() runs.
 */
package md.netinfo.adminapp.data.repository.participant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParticipantHolderFactory implements Factory<ParticipantHolder> {
  /**
   * Read lazily: the repository is not requested until get() is called.
   */
  private final Provider<ParticipantRepository> dataSource;

  public ParticipantHolderFactory(Provider<ParticipantRepository> dataSource) {
    this.dataSource = dataSource;
  }

  public static ParticipantHolderFactory create(Provider<ParticipantRepository> dataSource) {
    return new ParticipantHolderFactory(dataSource);
  }

  /**
   * Calls the constructor directly rather than a module method, so unlike the module-backed
   * factories in this package there is no not-null check.
   */
  public static ParticipantHolder provideParticipantHolder(ParticipantRepository dataSource) {
    return new ParticipantHolder(dataSource);
  }

  @Override
  public ParticipantHolder get() {
    return provideParticipantHolder(dataSource.get());
  }
}
