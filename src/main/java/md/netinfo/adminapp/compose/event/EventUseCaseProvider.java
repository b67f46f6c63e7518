/*
 * Builds the NewEventUseCase for the view model scope: get resolves an EventRepository and passes
 * it to provide, which delegates to EventProvidersModule.EventProviders.provideNewEventUseCase.
 */
package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;
import domain.core.event.NewEventUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class EventUseCaseProvider implements Factory<NewEventUseCase> {
    private final Provider<EventRepository> repositoryProvider;

    public EventUseCaseProvider(Provider<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NewEventUseCase get() {
        // Resolves the repository on every call and calls the module method each time, so nothing
        // is cached in this factory.
        return provide(this.repositoryProvider.get());
    }

    public static EventUseCaseProvider create(Provider<EventRepository> repositoryProvider) {
        return new EventUseCaseProvider(repositoryProvider);
    }

    /**
     * Throws instead of returning null when the module method yields null; the static form serves
     * callers that already hold a repository.
     */
    public static NewEventUseCase provide(EventRepository repository) {
        return Preconditions.checkNotNullFromProvides(EventProvidersModule.EventProviders.provideNewEventUseCase(repository));
    }
}
