package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventApi;
import domain.core.event.UserSession;

/**
 * View-model-scoped factory that builds a UserSession from the event repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class EventMapperProvider implements Factory<UserSession> {
    private final Provider<EventApi> repositoryProvider;

    public EventMapperProvider(Provider<EventApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UserSession get() {
        return provide(this.repositoryProvider.get());
    }

    public static EventMapperProvider create(Provider<EventApi> repositoryProvider) {
        return new EventMapperProvider(repositoryProvider);
    }

    /**
     * Throws if the module method returns null, since a provided binding may not be null.
     */
    public static UserSession provide(EventApi repository) {
        return Preconditions.checkNotNullFromProvides(EventProvidersModule.EventProviders.provideUserSession(repository));
    }
}
