package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventApi;
import domain.core.event.UserSession;

/**
 * Each get() resolves both providers afresh and constructs a new u. Any reuse comes from the
 * caller, not from this factory.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TournamentViewModel_Factory implements Factory<u> {
  private final Provider<EventApi> apiProvider;

  private final Provider<UserSession> sessionProvider;

  public TournamentViewModel_Factory(Provider<EventApi> apiProvider,
      Provider<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public u get() {
    return newInstance(apiProvider.get(), sessionProvider.get());
  }

  public static TournamentViewModel_Factory create(Provider<EventApi> apiProvider,
      Provider<UserSession> sessionProvider) {
    return new TournamentViewModel_Factory(apiProvider, sessionProvider);
  }

  /**
   * Builds u directly when both dependencies are already at hand.
   */
  public static u newInstance(EventApi api, UserSession session) {
    return new u(api, session);
  }
}
