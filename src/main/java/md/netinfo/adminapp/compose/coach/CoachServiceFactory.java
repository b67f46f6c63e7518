package md.netinfo.adminapp.compose.coach;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import domain.AuthRepository;
import domain.CoachCandidatesUseCase;

/**
 * Provides the coach candidates use case built by {@link CoachCandidatesModule}.
 */
@e_2
@w_2
@x_2("dagger.hilt.android.scopes.ViewModelScoped")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoachServiceFactory implements h_2<CoachCandidatesUseCase> {
  // Held unresolved, so the repository is looked up on each get(), not at construction.
  private final t_2<AuthRepository> apiProvider;

  public CoachServiceFactory(t_2<AuthRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Each call resolves the provider again and builds the use case through the module.
  @Override
  public CoachCandidatesUseCase get() {
    return provideCoachService(apiProvider.get());
  }

  // Wraps the provider without calling it, so no repository is needed until get().
  public static CoachServiceFactory create(t_2<AuthRepository> apiProvider) {
    return new CoachServiceFactory(apiProvider);
  }

  // The module's result passes through s_2.f before it is returned.
  public static CoachCandidatesUseCase provideCoachService(AuthRepository api) {
    return dagger.internal.s_2.f(CoachCandidatesModule.INSTANCE.provideCoachCandidates(api));
  }
}
