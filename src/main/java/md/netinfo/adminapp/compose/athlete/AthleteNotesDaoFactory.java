/*
 * Builds a RestoreAthleteUseCase for ViewModel-scoped injection. Each get() asks its provider for
 * an AthleteRepository and passes it through provideDao to
 * AthleteRepositoryModule.provideRestoreAthleteUseCase. Nothing is cached here; any reuse comes
 * from the scope recorded in the metadata.
 */
package md.netinfo.adminapp.compose.athlete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.AthleteRepository;
import domain.RestoreAthleteUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class AthleteNotesDaoFactory implements Factory<RestoreAthleteUseCase> {
  private final Provider<AthleteRepository> athleteRepositoryProvider;

  public AthleteNotesDaoFactory(Provider<AthleteRepository> athleteRepositoryProvider) {
    this.athleteRepositoryProvider = athleteRepositoryProvider;
  }

  @Override
  public RestoreAthleteUseCase get() {
    return provideDao(athleteRepositoryProvider.get());
  }

  public static AthleteNotesDaoFactory create(
      Provider<AthleteRepository> athleteRepositoryProvider) {
    return new AthleteNotesDaoFactory(athleteRepositoryProvider);
  }

  public static RestoreAthleteUseCase provideDao(AthleteRepository athleteRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AthleteRepositoryModule.INSTANCE.provideRestoreAthleteUseCase(athleteRepository));
  }
}
