/*
 * Builds a GetAthletesUseCase for ViewModel-scoped injection. Each get() asks its provider for an
 * AthleteRepository and passes it through provideDao to
 * AthleteRepositoryModule.provideGetAthletesUseCase. Nothing is cached here; any reuse comes from
 * the scope recorded in the metadata.
 */
package md.netinfo.adminapp.compose.athlete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.AthleteRepository;
import domain.GetAthletesUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class AthleteStatsDaoFactory implements Factory<GetAthletesUseCase> {
  private final Provider<AthleteRepository> athleteRepositoryProvider;

  public AthleteStatsDaoFactory(Provider<AthleteRepository> athleteRepositoryProvider) {
    this.athleteRepositoryProvider = athleteRepositoryProvider;
  }

  @Override
  public GetAthletesUseCase get() {
    return provideDao(athleteRepositoryProvider.get());
  }

  public static AthleteStatsDaoFactory create(
      Provider<AthleteRepository> athleteRepositoryProvider) {
    return new AthleteStatsDaoFactory(athleteRepositoryProvider);
  }

  public static GetAthletesUseCase provideDao(AthleteRepository athleteRepository) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(AthleteRepositoryModule.INSTANCE.provideGetAthletesUseCase(athleteRepository));
  }
}
