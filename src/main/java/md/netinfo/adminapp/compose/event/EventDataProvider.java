/*
 * Builds the EventUseCase for the view model scope: get resolves an EventRepository and passes it
 * to provide, which delegates to EventProvidersModule.EventProviders.provideEventUseCase.
 */
package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;
import domain.core.event.EventUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class EventDataProvider implements Factory<EventUseCase> {
    private final Provider<EventRepository> repositoryProvider;

    public EventDataProvider(Provider<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventUseCase get() {
        return provide(this.repositoryProvider.get());
    }

    public static EventDataProvider create(Provider<EventRepository> repositoryProvider) {
        return new EventDataProvider(repositoryProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so get never hands a null
     * use case to its caller.
     */
    public static EventUseCase provide(EventRepository repository) {
        return Preconditions.checkNotNullFromProvides(EventProvidersModule.EventProviders.provideEventUseCase(repository));
    }
}
