package md.netinfo.adminapp.compose.coach.participants;

import dagger.internal.e_2;
import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import domain.ParticipantsUseCase;

/**
 * Creates the participants view model from its use case.
 */
@e_2
@w_2
@x_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantsViewModelFactory implements dagger.internal.h_2<j_2> {
  // Held unresolved, so the use case is fetched anew on every get().
  private final t_2<ParticipantsUseCase> apiProvider;

  public ParticipantsViewModelFactory(t_2<ParticipantsUseCase> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Builds a new j_2 on every call; this factory does no caching.
  @Override
  public j_2 get() {
    return provideParticipantsViewModel(apiProvider.get());
  }

  // Wraps the provider without calling it.
  public static ParticipantsViewModelFactory create(t_2<ParticipantsUseCase> apiProvider) {
    return new ParticipantsViewModelFactory(apiProvider);
  }

  public static j_2 provideParticipantsViewModel(ParticipantsUseCase api) {
    return new j_2(api);
  }
}
