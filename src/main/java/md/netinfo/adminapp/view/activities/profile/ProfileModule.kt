package md.netinfo.adminapp.view.activities.profile

import dagger.hilt.android.components.ViewModelComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import profile.ProfileRepository
import dagger.hilt.android.scopes.ViewModelScoped
import usecase.GetUserUseCase
import usecase.PasswordRepository
import usecase.UpdateUserUseCase

/**
 * Each binding is ViewModelScoped, giving one instance per view model, and all three wrap the
 * same injected ProfileRepository.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ProfileModule {
    @Provides
    @ViewModelScoped
    fun provideProfileRepository(repository: ProfileRepository) = GetUserUseCase(repository)

    @Provides
    @ViewModelScoped
    fun provideProfileDataSource(repository: ProfileRepository) = PasswordRepository(repository)

    @Provides
    @ViewModelScoped
    fun provideProfileService(repository: ProfileRepository) = UpdateUserUseCase(repository)
}
