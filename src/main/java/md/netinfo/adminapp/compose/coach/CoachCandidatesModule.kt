/*
 * Hilt module, installed in the ViewModel component, that builds a CoachCandidatesUseCase from the
 * injected AuthRepository.
 */
package md.netinfo.adminapp.compose.coach

import tournaments.AuthRepository
import md.netinfo.adminapp.domain.CoachCandidatesUseCase
import dagger.hilt.android.components.ViewModelComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object CoachCandidatesModule {

    /**
     * ViewModel scoping means all injections within one ViewModel share one use case, and each new
     * ViewModel gets its own.
     */
    @Provides
    @ViewModelScoped
    fun provideCoachCandidates(
        coachCandidatesRepository: AuthRepository,
    ) = CoachCandidatesUseCase(coachCandidatesRepository)

}
