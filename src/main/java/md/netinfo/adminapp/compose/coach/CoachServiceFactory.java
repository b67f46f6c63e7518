/*
 * Supplies a CoachCandidatesUseCase to Dagger. get() takes an AuthRepository from its provider and
 * hands it to CoachCandidatesModule, and the binding carries ViewModel scope metadata.
 */
package md.netinfo.adminapp.compose.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tournaments.AuthRepository;
import md.netinfo.adminapp.domain.CoachCandidatesUseCase;

/**
 * Provides the coach candidates use case built by {@link CoachCandidatesModule}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoachServiceFactory implements Factory<CoachCandidatesUseCase> {
  private final Provider<AuthRepository> apiProvider;

  public CoachServiceFactory(Provider<AuthRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoachCandidatesUseCase get() {
    // The repository is fetched from the provider on each get(), not at construction, so the
    // provider's own scoping decides whether instances repeat.
    return provideCoachService(apiProvider.get());
  }

  public static CoachServiceFactory create(Provider<AuthRepository> apiProvider) {
    return new CoachServiceFactory(apiProvider);
  }

  public static CoachCandidatesUseCase provideCoachService(AuthRepository api) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of passing
    // the null on to consumers.
    return Preconditions.checkNotNullFromProvides(CoachCandidatesModule.INSTANCE.provideCoachCandidates(api));
  }
}
