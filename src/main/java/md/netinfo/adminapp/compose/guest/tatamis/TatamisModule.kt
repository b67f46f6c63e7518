package md.netinfo.adminapp.compose.guest.tatamis

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import taltelor.TatamisRepository
import taltelor.TatamisUseCase
import tatamicategory.TatamisCategoriesRepository
import tatamicategory.TatamisCategoriesUseCase

/** Hilt bindings that build the tatamis use cases from their repositories. */
@InstallIn(ViewModelComponent::class)
@Module
object TatamisModule {
    /**
     * Hilt binds by return type, so this supplies TatamisCategoriesUseCase whatever the method is
     * named.
     */
    @Provides
    @ViewModelScoped
    fun provideTatamisCategoriesRepository(tatamisCategoriesRepository: TatamisCategoriesRepository): TatamisCategoriesUseCase =
        TatamisCategoriesUseCase(tatamisCategoriesRepository)

    /**
     * Each call wraps the injected repository in a new TatamisUseCase.
     */
    @Provides
    @ViewModelScoped
    fun provideTatamisRepository(tatamisRepository: TatamisRepository): TatamisUseCase =
        TatamisUseCase(tatamisRepository)
}
