/*
 * Builds CoachViewModel instances from three providers: a CoachRegistry, a TournamentRepository
 * and a UserSession. get() takes one value from each provider and passes them to newInstance,
 * which calls the constructor in repository, tournament repository, session order. create() is the
 * static way to wire the providers into a new factory.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import participants.CoachRepository;
import participants.TournamentRepository;
import participants.UserSession;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoachViewModel_Factory implements Factory<CoachViewModel> {
  private final Provider<CoachRepository> repositoryProvider;

  /**
   * Despite its name, supplies the TournamentRepository passed as the constructor's second
   * argument.
   */
  private final Provider<TournamentRepository> apiProvider;

  private final Provider<UserSession> sessionProvider;

  public CoachViewModel_Factory(Provider<CoachRepository> repositoryProvider,
      Provider<TournamentRepository> apiProvider, Provider<UserSession> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CoachViewModel get() {
    // Each call asks every provider again, so whether the same objects are shared between view
    // models depends on the providers' scopes, not on this factory.
    return newInstance(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
  }

  public static CoachViewModel_Factory create(Provider<CoachRepository> repositoryProvider,
      Provider<TournamentRepository> apiProvider, Provider<UserSession> sessionProvider) {
    return new CoachViewModel_Factory(repositoryProvider, apiProvider, sessionProvider);
  }

  public static CoachViewModel newInstance(CoachRepository repository,
      TournamentRepository api, UserSession session) {
    return new CoachViewModel(repository, api, session);
  }
}
