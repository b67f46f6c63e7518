/*
 * Tells Hilt how to build the event use cases and the user session for view models. Each provider
 * takes the injected EventRepository, so every object built here works over the same repository.
 * ViewModelScoped means one instance per view model, shared by everything injected into that view
 * model.
 */
package md.netinfo.adminapp.compose.event

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import domain.core.event.EventRepository
import domain.core.event.EventUseCase
import domain.core.event.NewEventUseCase
import domain.core.event.UpdateEventUseCase
import domain.core.event.UserSession
import dto.CountryProvider

/** The event use cases, each over the one event repository; EventProviders holds the provide methods. */
@Module
@InstallIn(ViewModelComponent::class)
abstract class EventProvidersModule {

    /**
     * The provide methods sit in the companion because the module itself is abstract, so Dagger
     * can call them without an instance.
     */
    companion object EventProviders {
        @Provides
        @ViewModelScoped
        fun provideEventUseCase(repository: EventRepository): EventUseCase = EventUseCase(repository)

        /**
         * The user id is handed over as a lambda over the application rather than as a value, so
         * CountryProvider is read each time UserSession invokes it, not once when the session is
         * built.
         */
        @Provides
        @ViewModelScoped
        fun provideUserSession(repository: EventRepository, application: Application): UserSession =
            UserSession(repository) { CountryProvider.getUserId(application) }

        @Provides
        @ViewModelScoped
        fun provideUpdateEventUseCase(repository: EventRepository): UpdateEventUseCase = UpdateEventUseCase(repository)

        @Provides
        @ViewModelScoped
        fun provideNewEventUseCase(repository: EventRepository): NewEventUseCase = NewEventUseCase(repository)
    }
}
