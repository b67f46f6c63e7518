/*
 * Supplies TatamisCategoriesRepositoryImpl to the injection graph. create stores a MobileApi
 * provider and a provider of a token function; get takes one value from each and hands both to
 * newInstance, which calls the repository constructor.
 */
package app.factory;

import network.api.MobileApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DualProviderFactory implements Factory<TatamisCategoriesRepositoryImpl> {

    private final Provider<MobileApi> api;
    private final Provider<Function0<String>> tokenProvider;

    public DualProviderFactory(Provider<MobileApi> api, Provider<Function0<String>> tokenProvider) {
        this.api = api;
        this.tokenProvider = tokenProvider;
    }

    public static DualProviderFactory create(Provider<MobileApi> api, Provider<Function0<String>> tokenProvider) {
        return new DualProviderFactory(api, tokenProvider);
    }

    /**
     * The repository receives the Function0 itself, not a String, so it can ask for the token each
     * time it needs one.
     */
    public static TatamisCategoriesRepositoryImpl newInstance(MobileApi api, Function0<String> tokenProvider) {
        return new TatamisCategoriesRepositoryImpl(api, tokenProvider);
    }

    @Override
    public TatamisCategoriesRepositoryImpl get() {
        // Both providers are queried on every call and a new repository is built each time,
        // because this factory keeps no instance.
        return newInstance(api.get(), tokenProvider.get());
    }
}
