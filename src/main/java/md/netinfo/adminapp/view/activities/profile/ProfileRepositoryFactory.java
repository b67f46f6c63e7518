/*
 * Supplies a GetUserUseCase to Dagger. get() takes a ProfileRepository from the provider and
 * passes it to ProfileModule.INSTANCE.provideProfileRepository, and checkNotNullFromProvides
 * throws NullPointerException on a null result. The static provideRepository lets callers skip the
 * provider. Every get() calls the module again, and any ViewModelScoped caching is left to the
 * component.
 */
package md.netinfo.adminapp.view.activities.profile;

import profile.ProfileRepository;

import usecase.GetUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class ProfileRepositoryFactory implements Factory<GetUserUseCase> {

    private final Provider<ProfileRepository> dependenciesProvider;

    public ProfileRepositoryFactory(Provider<ProfileRepository> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ProfileRepositoryFactory create(Provider<ProfileRepository> dependenciesProvider) {
        return new ProfileRepositoryFactory(dependenciesProvider);
    }

    public static GetUserUseCase provideRepository(ProfileRepository dependencies) {
        return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileRepository(dependencies));
    }

    @Override
    public GetUserUseCase get() {
        return provideRepository(this.dependenciesProvider.get());
    }
}
