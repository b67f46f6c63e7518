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
public final class AddToEventViewModelProvider implements Factory<H_2> {
    private final Provider<CategoryUseCase> provider;

    public AddToEventViewModelProvider(Provider<CategoryUseCase> provider) {
        this.provider = provider;
    }

    public static AddToEventViewModelProvider create(Provider<CategoryUseCase> provider) {
        return new AddToEventViewModelProvider(provider);
    }

    /**
     * Builds H_2 from a given use case directly, without going through a provider.
     */
    public static H_2 newInstance(CategoryUseCase categoryUseCase) {
            return new H_2(categoryUseCase);
    }

    @Override
    public H_2 get() {
        return newInstance(provider.get());
    }
}
