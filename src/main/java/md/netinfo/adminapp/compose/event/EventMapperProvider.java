package md.netinfo.adminapp.compose.event;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;
import domain.core.event.UserSession;

/**
 * View-model-scoped factory that builds a UserSession from the event repository.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class EventMapperProvider implements Factory<UserSession> {
    private final Provider<EventRepository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public EventMapperProvider(Provider<EventRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserSession get() {
        return provide(this.repositoryProvider.get(), this.contextProvider.get());
    }

    public static EventMapperProvider create(Provider<EventRepository> repositoryProvider, Provider<Context> contextProvider) {
        return new EventMapperProvider(repositoryProvider, contextProvider);
    }

    /**
     * Throws if the module method returns null, since a provided binding may not be null.
     */
    public static UserSession provide(EventRepository repository, Context context) {
        return Preconditions.checkNotNullFromProvides(EventProvidersModule.EventProviders.provideUserSession(repository, context));
    }
}
