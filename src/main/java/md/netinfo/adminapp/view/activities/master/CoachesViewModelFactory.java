/*
 * Builds CoachesViewModel instances for Dagger. The constructor and create only keep the use-case
 * provider, so nothing is resolved until get runs. get then pulls a CoachCandidatesUseCase and
 * passes it to newInstance, which calls the constructor, so each get yields a new view model.
 */
package md.netinfo.adminapp.view.activities.master;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import md.netinfo.adminapp.domain.CoachCandidatesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachesViewModelFactory implements Factory<CoachesViewModel> {
  private final Provider<CoachCandidatesUseCase> coachCandidatesUseCaseProvider;

  public CoachesViewModelFactory(Provider<CoachCandidatesUseCase> coachCandidatesUseCaseProvider) {
    this.coachCandidatesUseCaseProvider = coachCandidatesUseCaseProvider;
  }

  @Override
  public CoachesViewModel get() {
    return newInstance(coachCandidatesUseCaseProvider.get());
  }

  public static CoachesViewModelFactory create(Provider<CoachCandidatesUseCase> coachCandidatesUseCaseProvider) {
    return new CoachesViewModelFactory(coachCandidatesUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without going through a
   * provider.
   */
  public static CoachesViewModel newInstance(CoachCandidatesUseCase coachCandidatesUseCase) {
    return new CoachesViewModel(coachCandidatesUseCase);
  }
}
