/*
 * Supplies a PasswordRepository to Dagger. get() takes a ProfileRepository from the provider and
 * passes it to ProfileModule.INSTANCE.provideProfileDataSource, and checkNotNullFromProvides
 * throws NullPointerException if the module returns null. The static provideUseCase lets callers
 * skip the provider. Each get() calls the module afresh, and the ViewModelScoped metadata leaves
 * any caching to the component.
 */
package md.netinfo.adminapp.view.activities.profile;

import profile.ProfileRepository;

import usecase.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class ProfileUseCaseFactory implements Factory<PasswordRepository> {

    private final Provider<ProfileRepository> dependenciesProvider;

    public ProfileUseCaseFactory(Provider<ProfileRepository> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ProfileUseCaseFactory create(Provider<ProfileRepository> dependenciesProvider) {
        return new ProfileUseCaseFactory(dependenciesProvider);
    }

    public static PasswordRepository provideUseCase(ProfileRepository dependencies) {
        return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileDataSource(dependencies));
    }

    @Override
    public PasswordRepository get() {
        return provideUseCase(this.dependenciesProvider.get());
    }
}
