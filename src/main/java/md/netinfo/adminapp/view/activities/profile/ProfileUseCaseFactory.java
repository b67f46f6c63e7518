package md.netinfo.adminapp.view.activities.profile;

import remote.ProfileDependencies;

import usecase.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a PasswordRepository from ProfileModule.provideProfileDataSource. The factory caches
 * nothing itself; the ViewModelScoped metadata lets the component reuse the result within one view
 * model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class ProfileUseCaseFactory implements Factory<PasswordRepository> {

    private final Provider<ProfileDependencies> dependenciesProvider;

    public ProfileUseCaseFactory(Provider<ProfileDependencies> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ProfileUseCaseFactory create(Provider<ProfileDependencies> dependenciesProvider) {
        return new ProfileUseCaseFactory(dependenciesProvider);
    }

    public static PasswordRepository provideUseCase(ProfileDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(ProfileModule.instance.provideProfileDataSource(dependencies));
    }

    @Override
    public PasswordRepository get() {
        // Takes fresh dependencies from the provider on every call.
        return provideUseCase(this.dependenciesProvider.get());
    }
}
