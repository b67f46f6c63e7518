/*
 * Builds each athlete use case around the AthleteRepository binding, which must be bound elsewhere
 * in the Hilt graph. Because the module is installed in ViewModelComponent and each provider is
 * ViewModelScoped, each use case is created once per view model. It is shared by everything
 * injected into that view model, and a new view model gets new instances.
 */
package md.netinfo.adminapp.compose.athlete

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import domain.AthleteRepository
import domain.CreateAthleteUseCase
import domain.DeleteAthleteUseCase
import domain.GetAthletesUseCase
import domain.RestoreAthleteUseCase
import domain.UpdateAthleteUseCase

/** The athlete use cases, each over the one athlete repository. */
@Module
@InstallIn(ViewModelComponent::class)
object AthleteRepositoryModule {
    /**
     * Each provider only wraps the repository and adds no state of its own.
     */
    @Provides
    @ViewModelScoped
    fun provideCreateAthleteUseCase(athleteRepository: AthleteRepository): CreateAthleteUseCase =
        CreateAthleteUseCase(athleteRepository)

    @Provides
    @ViewModelScoped
    fun provideUpdateAthleteUseCase(athleteRepository: AthleteRepository): UpdateAthleteUseCase =
        UpdateAthleteUseCase(athleteRepository)

    @Provides
    @ViewModelScoped
    fun provideDeleteAthleteUseCase(athleteRepository: AthleteRepository): DeleteAthleteUseCase =
        DeleteAthleteUseCase(athleteRepository)

    @Provides
    @ViewModelScoped
    fun provideRestoreAthleteUseCase(athleteRepository: AthleteRepository): RestoreAthleteUseCase =
        RestoreAthleteUseCase(athleteRepository)

    @Provides
    @ViewModelScoped
    fun provideGetAthletesUseCase(athleteRepository: AthleteRepository): GetAthletesUseCase =
        GetAthletesUseCase(athleteRepository)
}
