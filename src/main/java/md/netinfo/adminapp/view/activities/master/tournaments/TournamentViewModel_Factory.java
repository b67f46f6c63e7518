package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;
import domain.core.event.UserSession;

/**
 * Each get() resolves both providers afresh and constructs a new TournamentsViewModel. Any reuse comes from the
 * caller, not from this factory.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TournamentViewModel_Factory implements Factory<TournamentsViewModel> {
  private final Provider<EventRepository> apiProvider;

  private final Provider<UserSession> sessionProvider;

  public TournamentViewModel_Factory(Provider<EventRepository> apiProvider,
      Provider<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TournamentsViewModel get() {
    return newInstance(apiProvider.get(), sessionProvider.get());
  }

  public static TournamentViewModel_Factory create(Provider<EventRepository> apiProvider,
      Provider<UserSession> sessionProvider) {
    return new TournamentViewModel_Factory(apiProvider, sessionProvider);
  }

  /**
   * Builds TournamentsViewModel directly when both dependencies are already at hand.
   */
  public static TournamentsViewModel newInstance(EventRepository api, UserSession session) {
    return new TournamentsViewModel(api, session);
  }
}
