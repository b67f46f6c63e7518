/*
 * Creates AthleteViewModel instances from five providers: the create and update use cases, the
 * region use case, the sport-ranks use case and a Context. get() resolves every provider on each
 * call and passes the values to provideViewModel, which calls the constructor directly. No scope
 * is recorded, so each call yields a new view model. The static create and provideViewModel
 * methods let the container build the factory or the view model without an instance.
 */
package md.netinfo.adminapp.compose.athlete;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import country.api.RegionUseCase;
import domain.CreateAthleteUseCase;
import domain.UpdateAthleteUseCase;
import references.GetSportRanksUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AthleteViewModelFactory implements Factory<AthleteViewModel> {
  private final Provider<CreateAthleteUseCase> databaseProvider;

  private final Provider<UpdateAthleteUseCase> daoProvider;

  private final Provider<RegionUseCase> settingsProvider;

  private final Provider<GetSportRanksUseCase> preferencesProvider;

  /**
   * The class metadata lists the application-context qualifier, so this provider is expected to
   * supply the application Context rather than an activity.
   */
  private final Provider<Context> contextProvider;

  public AthleteViewModelFactory(Provider<CreateAthleteUseCase> databaseProvider,
      Provider<UpdateAthleteUseCase> daoProvider, Provider<RegionUseCase> settingsProvider,
      Provider<GetSportRanksUseCase> preferencesProvider, Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AthleteViewModel get() {
    // Providers are resolved in the same order as provideViewModel's parameters, so a provider
    // that fails stops the view model from being built.
    return provideViewModel(databaseProvider.get(), daoProvider.get(), settingsProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static AthleteViewModelFactory create(Provider<CreateAthleteUseCase> databaseProvider,
      Provider<UpdateAthleteUseCase> daoProvider, Provider<RegionUseCase> settingsProvider,
      Provider<GetSportRanksUseCase> preferencesProvider, Provider<Context> contextProvider) {
    return new AthleteViewModelFactory(databaseProvider, daoProvider, settingsProvider, preferencesProvider, contextProvider);
  }

  /**
   * Argument order must follow AthleteViewModel's constructor: create use case, update use case,
   * region use case, sport-ranks use case, then context.
   */
  public static AthleteViewModel provideViewModel(CreateAthleteUseCase database,
      UpdateAthleteUseCase dao, RegionUseCase settings, GetSportRanksUseCase preferences,
      Context context) {
    return new AthleteViewModel(database, dao, settings, preferences, context);
  }
}
