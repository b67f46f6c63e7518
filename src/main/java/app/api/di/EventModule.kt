/*
 * Builds the event API from the app's Retrofit instance and wires it into one EventRepositoryImpl.
 * The repository also receives a user-token supplier and the shared date format, both taken from
 * named bindings.
 */
package app.api.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.core.event.EventRepository
import javax.inject.Named
import javax.inject.Singleton
import java.text.SimpleDateFormat
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object EventModule {

    /**
     * Retrofit.create builds the implementation of the EventApi interface, and it is made once for
     * the singleton component.
     */
    @Singleton
    @Provides
    fun provideEventApi(
        retrofit: Retrofit
    ): EventApi = retrofit.create(EventApi::class.java)

    /**
     * The token comes in as a function, so the repository reads the current token on each request
     * instead of capturing it once.
     */
    @Singleton
    @Provides
    fun provideEventRepository(
        eventApi: EventApi,
        @Named("USER_TOKEN") userToken: () -> String?,
        @Named("SIMPLE_DATE_FORMAT") simpleDateFormat: SimpleDateFormat
    ): EventRepository = EventRepositoryImpl(
        eventApi = eventApi,
        userToken = userToken,
        simpleDateFormat = simpleDateFormat
    )

}
