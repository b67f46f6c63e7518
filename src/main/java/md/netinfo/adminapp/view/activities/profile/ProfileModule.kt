package md.netinfo.adminapp.view.activities.profile

import components.ProfileComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import repositories.ProfileRepository
import scopes.ProfileScope
import usecases.GetUserUseCase
import usecases.ProfileDataSource
import usecases.UpdateUserUseCase

/**
 * Each binding is ProfileScope, giving one instance per ProfileComponent, and all three wrap the
 * same injected ProfileRepository.
 */
@Module
@InstallIn(ProfileComponent::class)
object ProfileModule {
    @Provides
    @ProfileScope
    fun provideProfileRepository(repository: ProfileRepository) = GetUserUseCase(repository)

    @Provides
    @ProfileScope
    fun provideProfileDataSource(repository: ProfileRepository) = ProfileDataSource(repository)

    @Provides
    @ProfileScope
    fun provideProfileService(repository: ProfileRepository) = UpdateUserUseCase(repository)
}
