/*
 * Supplies an UpdateUserUseCase to Dagger. get() takes a ProfileRepository from the provider and
 * passes it to ProfileModule.INSTANCE.provideProfileService, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null. The static provideService lets callers skip the
 * provider. Each get() calls the module afresh, and the ViewModelScoped metadata leaves any
 * caching to the component.
 */
package md.netinfo.adminapp.view.activities.profile;

import profile.ProfileRepository;

import usecase.UpdateUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class ProfileServiceFactory implements Factory<UpdateUserUseCase> {

    private final Provider<ProfileRepository> dependenciesProvider;

    public ProfileServiceFactory(Provider<ProfileRepository> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ProfileServiceFactory create(Provider<ProfileRepository> dependenciesProvider) {
        return new ProfileServiceFactory(dependenciesProvider);
    }

    public static UpdateUserUseCase provideService(ProfileRepository dependencies) {
        return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileService(dependencies));
    }

    @Override
    public UpdateUserUseCase get() {
        return provideService(this.dependenciesProvider.get());
    }
}
