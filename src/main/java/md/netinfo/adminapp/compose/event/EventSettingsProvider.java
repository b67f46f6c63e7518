/*
 * Builds the UpdateEventUseCase for the view model scope: get resolves an EventRepository and
 * passes it to provide, which delegates to
 * EventProvidersModule.EventProviders.provideUpdateEventUseCase.
 */
package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.core.event.EventRepository;
import domain.core.event.UpdateEventUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class EventSettingsProvider implements Factory<UpdateEventUseCase> {
    private final Provider<EventRepository> repositoryProvider;

    public EventSettingsProvider(Provider<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdateEventUseCase get() {
        return provide(this.repositoryProvider.get());
    }

    /**
     * Wraps the given provider without resolving it; the repository is fetched again on every get.
     */
    public static EventSettingsProvider create(Provider<EventRepository> repositoryProvider) {
        return new EventSettingsProvider(repositoryProvider);
    }

    /**
     * Rejects a null module result with an exception, so get never returns null; the static method
     * also works with a repository that has already been resolved.
     */
    public static UpdateEventUseCase provide(EventRepository repository) {
        return Preconditions.checkNotNullFromProvides(EventProvidersModule.EventProviders.provideUpdateEventUseCase(repository));
    }
}
