/*
 * Builds one shared chain: Retrofit creates ParticipantRepository, which feeds a single
 * ParticipantService that TournamentRepository and UserSession both receive; CoachRepository takes
 * nothing.
 */
package md.netinfo.adminapp.data.repository.participant

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import participants.CoachRepository
import participants.ParticipantService
import participants.TournamentRepository
import participants.UserSession
import retrofit2.Retrofit

/** The participant API and the coach-side services built on it. */
@Module
@InstallIn(SingletonComponent::class)
object ParticipantRepositoryModule {

    /**
     * Hilt binds by return type, not method name, so these names need not match what they provide;
     * for example, provideParticipantCache yields UserSession.
     */
    @Provides
    @Singleton
    fun provideParticipantService(retrofit: Retrofit): ParticipantRepository =
        retrofit.create(ParticipantRepository::class.java)

    @Provides
    @Singleton
    fun provideParticipantSource(participantRepository: ParticipantRepository): ParticipantService =
        ParticipantService(participantRepository)

    /**
     * As singletons, TournamentRepository and UserSession hold the same ParticipantService
     * instance.
     */
    @Provides
    @Singleton
    fun provideParticipantRepository(participantService: ParticipantService): TournamentRepository =
        TournamentRepository(participantService)

    @Provides
    @Singleton
    fun provideParticipantCache(participantService: ParticipantService): UserSession = UserSession(participantService)

    @Provides
    @Singleton
    fun provideParticipantModule(): CoachRepository = CoachRepository()
}
