/*
 * Builds a GuestEventsViewModel for Dagger from an EventRepository provider and a Context
 * provider. The constructor and create only store the providers. get resolves both and passes them
 * to newInstance, which calls the view model's constructor.
 */
package md.netinfo.adminapp.compose.guest.events;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EventsRepositoryFactory implements Factory<GuestEventsViewModel> {
  private final Provider<EventRepository> apiProvider;

  private final Provider<Context> contextProvider;

  public EventsRepositoryFactory(Provider<EventRepository> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call produces a new view model; this factory holds no instance between calls.
   */
  @Override
  public GuestEventsViewModel get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static EventsRepositoryFactory create(Provider<EventRepository> apiProvider,
      Provider<Context> contextProvider) {
    return new EventsRepositoryFactory(apiProvider, contextProvider);
  }

  /**
   * The argument order (api, context) must follow the GuestEventsViewModel constructor, which
   * takes the repository before the context.
   */
  public static GuestEventsViewModel newInstance(EventRepository api, Context context) {
    return new GuestEventsViewModel(api, context);
  }
}
