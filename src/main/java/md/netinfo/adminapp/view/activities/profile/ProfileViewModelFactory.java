/*
 * Builds a ProfileViewModel for Hilt's view model map. get() pulls one GetUserUseCase and then one
 * UpdateUserUseCase from their providers and hands both to newInstance, which calls the
 * constructor. There is no scope metadata, so every get() makes a new view model. The static
 * create and newInstance let callers build the factory or the model directly.
 */
package md.netinfo.adminapp.view.activities.profile;

import usecase.GetUserUseCase;
import usecase.UpdateUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {

    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

    public ProfileViewModelFactory(Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    }

    public static ProfileViewModelFactory create(Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
        return new ProfileViewModelFactory(getUserUseCaseProvider, updateUserUseCaseProvider);
    }

    public static ProfileViewModel newInstance(GetUserUseCase getUserUseCase, UpdateUserUseCase updateUserUseCase) {
        return new ProfileViewModel(getUserUseCase, updateUserUseCase);
    }

    @Override
    public ProfileViewModel get() {
        // Arguments follow the constructor's order: the GetUserUseCase first, the
        // UpdateUserUseCase second.
        return newInstance(this.getUserUseCaseProvider.get(), this.updateUserUseCaseProvider.get());
    }
}
