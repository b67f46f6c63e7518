package md.netinfo.adminapp.compose.guest.tatamis

import O2.f_2
import V2.e_2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import taltelor.TatamisRepository
import taltelor.TatamisUseCase
import tatamicategory.TatamisCategoriesRepository
import tatamicategory.TatamisCategoriesUseCase

/** Hilt bindings that build the tatamis use cases from their repositories. */
@InstallIn(f_2::class)
@Module
object TatamisModule {
    /**
     * Hilt binds by return type, so this supplies TatamisCategoriesUseCase whatever the method is
     * named.
     */
    @Provides
    @e_2
    fun provideTatamisCategoriesRepository(tatamisCategoriesRepository: TatamisCategoriesRepository): TatamisCategoriesUseCase =
        TatamisCategoriesUseCase(tatamisCategoriesRepository)

    /**
     * Each call wraps the injected repository in a new TatamisUseCase.
     */
    @Provides
    @e_2
    fun provideTatamisRepository(tatamisRepository: TatamisRepository): TatamisUseCase =
        TatamisUseCase(tatamisRepository)
}
