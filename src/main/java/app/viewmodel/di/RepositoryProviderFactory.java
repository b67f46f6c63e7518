/*
 * Dagger factory turning a GuestCoachesRepository, the type DataSourceFactory produces, into a
 * CoachApi through GuestCoachesModule's provideGuestCoachesUseCase. ViewModelScoped is metadata
 * only; nothing here caches, so every get call fetches the repository and calls the module again.
 */
package app.viewmodel.di;

import coaches.CoachApi;
import coaches.GuestCoachesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProviderFactory implements Factory<CoachApi> {
  private final Provider<GuestCoachesRepository> sourceProvider;

  public RepositoryProviderFactory(Provider<GuestCoachesRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CoachApi get() {
    // The repository comes from its provider at call time, so no input is fetched until the first
    // get.
    return provideRepository(sourceProvider.get());
  }

  public static RepositoryProviderFactory create(Provider<GuestCoachesRepository> sourceProvider) {
    return new RepositoryProviderFactory(sourceProvider);
  }

  public static CoachApi provideRepository(GuestCoachesRepository source) {
    // checkNotNullFromProvides throws if provideGuestCoachesUseCase returns null, so a CoachApi
    // from this factory is never null.
    return Preconditions.checkNotNullFromProvides(GuestCoachesModule.INSTANCE.provideGuestCoachesUseCase(source));
  }
}
