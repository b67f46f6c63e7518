/*
 * Supplies ParticipantsOfCoachViewModel to Dagger. It takes a ParticipantsUseCase from its
 * provider and passes it to the view model's constructor, and the map binding in
 * ParticipantsViewModelModule consumes the result.
 */
package md.netinfo.adminapp.compose.coach.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.domain.categories.ParticipantsUseCase;

/**
 * Creates the participants view model from its use case.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantsViewModelFactory implements Factory<ParticipantsOfCoachViewModel> {
  private final Provider<ParticipantsUseCase> apiProvider;

  public ParticipantsViewModelFactory(Provider<ParticipantsUseCase> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Builds a new ParticipantsOfCoachViewModel on every call; this factory does no caching.
  @Override
  public ParticipantsOfCoachViewModel get() {
    // A use case is also requested from the provider on each call, so whether instances are shared
    // depends on the ParticipantsUseCase binding itself.
    return provideParticipantsViewModel(apiProvider.get());
  }

  public static ParticipantsViewModelFactory create(Provider<ParticipantsUseCase> apiProvider) {
    return new ParticipantsViewModelFactory(apiProvider);
  }

  // Static, so a caller that already holds a use case can build the view model without a provider.
  public static ParticipantsOfCoachViewModel provideParticipantsViewModel(ParticipantsUseCase api) {
    return new ParticipantsOfCoachViewModel(api);
  }
}
