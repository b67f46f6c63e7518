/*
 * Builds the UserSession for the view model scope: get resolves an EventRepository and the
 * Application and passes both, in that order, to provide, which delegates to
 * EventProvidersModule.EventProviders.provideUserSession.
 */
package md.netinfo.adminapp.compose.event;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;
import domain.core.event.UserSession;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class EventMapperProvider implements Factory<UserSession> {
    private final Provider<EventRepository> repositoryProvider;

    private final Provider<Application> applicationProvider;

    public EventMapperProvider(Provider<EventRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserSession get() {
        return provide(this.repositoryProvider.get(), this.applicationProvider.get());
    }

    /**
     * Stores both providers without resolving them; the repository and the application are fetched
     * again on each get.
     */
    public static EventMapperProvider create(Provider<EventRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new EventMapperProvider(repositoryProvider, applicationProvider);
    }

    /**
     * A null result from provideUserSession raises an exception here instead of reaching the
     * caller; the static form accepts arguments that have already been resolved, without a factory
     * instance.
     */
    public static UserSession provide(EventRepository repository, Application application) {
        return Preconditions.checkNotNullFromProvides(EventProvidersModule.EventProviders.provideUserSession(repository, application));
    }
}
