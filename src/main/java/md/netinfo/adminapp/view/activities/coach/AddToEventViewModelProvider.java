/*
 * Builds an AssignCategoriesViewModel around a CategoryUseCase. get asks the held provider for a
 * use case and passes it to newInstance, so each get call makes a new view model. Callers that
 * already hold a use case can call newInstance alone.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddToEventViewModelProvider implements Factory<AssignCategoriesViewModel> {
    /**
     * Source of the CategoryUseCase, queried once per get call.
     */
    private final Provider<CategoryUseCase> provider;

    public AddToEventViewModelProvider(Provider<CategoryUseCase> provider) {
        this.provider = provider;
    }

    public static AddToEventViewModelProvider create(Provider<CategoryUseCase> provider) {
        return new AddToEventViewModelProvider(provider);
    }

    /**
     * Builds AssignCategoriesViewModel from a given use case directly, without going through a
     * provider.
     */
    public static AssignCategoriesViewModel newInstance(CategoryUseCase categoryUseCase) {
            return new AssignCategoriesViewModel(categoryUseCase);
    }

    @Override
    public AssignCategoriesViewModel get() {
        return newInstance(provider.get());
    }
}
