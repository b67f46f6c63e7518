package md.netinfo.adminapp.compose.guest.tatamis

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import taltelor.TaltelorInput
import taltelor.TatamisUseCase
import app.domain.tatamis.MembershipRepository
import md.netinfo.adminapp.domain.core.tatamiscategories.TaltelorCategoriesRepository

/** Hilt bindings that build the tatamis use cases from their repositories. */
@InstallIn(ViewModelComponent::class)
@Module
object TatamisModule {
    /**
     * Hilt binds by return type, so this supplies TaltelorCategoriesRepository whatever the method is
     * named.
     */
    @Provides
    @ViewModelScoped
    fun provideTatamisCategoriesRepository(tatamisCategoriesRepository: MembershipRepository): TaltelorCategoriesRepository =
        TaltelorCategoriesRepository(tatamisCategoriesRepository)

    /**
     * Each call wraps the injected repository in a new TatamisUseCase.
     */
    @Provides
    @ViewModelScoped
    fun provideTatamisRepository(tatamisRepository: TaltelorInput): TatamisUseCase =
        TatamisUseCase(tatamisRepository)
}
