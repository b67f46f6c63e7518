/*
 * Builds a ChangePasswordDialogViewModel. get() takes a PasswordRepository from the provider on
 * each call and passes it to newInstance, so every call yields a new view model. The static create
 * and newInstance let callers build the factory or the model directly.
 */
package md.netinfo.adminapp.view.activities.profile.password;

import usecase.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordViewModelFactory implements Factory<ChangePasswordDialogViewModel> {

    private final Provider<PasswordRepository> repositoryProvider;

    public PasswordViewModelFactory(Provider<PasswordRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PasswordViewModelFactory create(Provider<PasswordRepository> repositoryProvider) {
        return new PasswordViewModelFactory(repositoryProvider);
    }

    public static ChangePasswordDialogViewModel newInstance(PasswordRepository repository) {
        return new ChangePasswordDialogViewModel(repository);
    }

    @Override
    public ChangePasswordDialogViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
