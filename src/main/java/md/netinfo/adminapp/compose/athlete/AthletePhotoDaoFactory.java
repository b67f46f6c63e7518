/*
 * Builds an UpdateAthleteUseCase for ViewModel-scoped injection. Each get() asks its provider for
 * an AthleteRepository and passes it through provideDao to
 * AthleteRepositoryModule.provideUpdateAthleteUseCase. Nothing is cached here; any reuse comes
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
import domain.UpdateAthleteUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class AthletePhotoDaoFactory implements Factory<UpdateAthleteUseCase> {
  private final Provider<AthleteRepository> athleteRepositoryProvider;

  public AthletePhotoDaoFactory(Provider<AthleteRepository> athleteRepositoryProvider) {
    this.athleteRepositoryProvider = athleteRepositoryProvider;
  }

  @Override
  public UpdateAthleteUseCase get() {
    return provideDao(athleteRepositoryProvider.get());
  }

  public static AthletePhotoDaoFactory create(
      Provider<AthleteRepository> athleteRepositoryProvider) {
    return new AthletePhotoDaoFactory(athleteRepositoryProvider);
  }

  public static UpdateAthleteUseCase provideDao(AthleteRepository athleteRepository) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(AthleteRepositoryModule.INSTANCE.provideUpdateAthleteUseCase(athleteRepository));
  }
}
