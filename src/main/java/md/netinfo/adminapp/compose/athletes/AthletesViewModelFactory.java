/*
 * Creates AthletesViewModel instances from providers of the get, delete and restore use cases.
 * get() resolves all three providers on every call and hands the values to newInstance, which
 * calls the constructor. No scope is recorded, so each call returns a new view model.
 */
package md.netinfo.adminapp.compose.athletes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.DeleteAthleteUseCase;
import domain.GetAthletesUseCase;
import domain.RestoreAthleteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AthletesViewModelFactory implements Factory<AthletesViewModel> {
  private final Provider<GetAthletesUseCase> statsProvider;

  private final Provider<DeleteAthleteUseCase> athleteDaoProvider;

  private final Provider<RestoreAthleteUseCase> notesProvider;

  public AthletesViewModelFactory(Provider<GetAthletesUseCase> statsProvider,
      Provider<DeleteAthleteUseCase> athleteDaoProvider,
      Provider<RestoreAthleteUseCase> notesProvider) {
    this.statsProvider = statsProvider;
    this.athleteDaoProvider = athleteDaoProvider;
    this.notesProvider = notesProvider;
  }

  @Override
  public AthletesViewModel get() {
    return newInstance(statsProvider.get(), athleteDaoProvider.get(), notesProvider.get());
  }

  public static AthletesViewModelFactory create(Provider<GetAthletesUseCase> statsProvider,
      Provider<DeleteAthleteUseCase> athleteDaoProvider,
      Provider<RestoreAthleteUseCase> notesProvider) {
    return new AthletesViewModelFactory(statsProvider, athleteDaoProvider, notesProvider);
  }

  /**
   * Parameter order matches AthletesViewModel's constructor: the get, delete and restore use
   * cases.
   */
  public static AthletesViewModel newInstance(GetAthletesUseCase stats,
      DeleteAthleteUseCase athleteDao, RestoreAthleteUseCase notes) {
    return new AthletesViewModel(stats, athleteDao, notes);
  }
}
