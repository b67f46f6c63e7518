/*
 * Builds a CreateAthleteUseCase for ViewModel-scoped injection. Each get() asks its provider for
 * an AthleteRepository and passes it through provideDao to
 * AthleteRepositoryModule.provideCreateAthleteUseCase. Nothing is cached here; any reuse comes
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
import domain.CreateAthleteUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class AthleteRecordDaoFactory implements Factory<CreateAthleteUseCase> {
  private final Provider<AthleteRepository> athleteRepositoryProvider;

  public AthleteRecordDaoFactory(Provider<AthleteRepository> athleteRepositoryProvider) {
    this.athleteRepositoryProvider = athleteRepositoryProvider;
  }

  @Override
  public CreateAthleteUseCase get() {
    return provideDao(athleteRepositoryProvider.get());
  }

  public static AthleteRecordDaoFactory create(
      Provider<AthleteRepository> athleteRepositoryProvider) {
    return new AthleteRecordDaoFactory(athleteRepositoryProvider);
  }

  public static CreateAthleteUseCase provideDao(AthleteRepository athleteRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AthleteRepositoryModule.INSTANCE.provideCreateAthleteUseCase(athleteRepository));
  }
}
