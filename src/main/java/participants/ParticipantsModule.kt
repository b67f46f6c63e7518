/*
 * Hilt module in ActivityRetainedComponent whose providers are all ActivityRetainedScoped, so each
 * binding is created once per retained scope. Retrofit yields ParticipantsApi, which together with
 * the USER_TOKEN supplier builds ParticipantsRepositoryImpl. The use case and ParticipantDao both
 * receive that one repository instance.
 */
package participants

import app.domain.categories.ParticipantsUseCase
import app.domain.participants.ParticipantDao
import app.domain.participants.ParticipantsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Named
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object ParticipantsModule {

    @ActivityRetainedScoped
    @Provides
    fun provideParticipantsUseCase(participantsRepository: ParticipantsRepository): ParticipantsUseCase {
        return ParticipantsUseCase(participantsRepository)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideParticipantsInteractor(participantsRepository: ParticipantsRepository): ParticipantDao {
        return ParticipantDao(participantsRepository)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideParticipantsApi(retrofit: Retrofit): ParticipantsApi {
        return retrofit.create(ParticipantsApi::class.java)
    }

    /**
     * The named qualifier must match a binding that supplies a () -> String? token lambda.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideParticipantsRepository(
        participantsApi: ParticipantsApi,
        @Named("USER_TOKEN") userToken: () -> String?
    ): ParticipantsRepository {
        return ParticipantsRepositoryImpl(participantsApi, userToken)
    }
}
