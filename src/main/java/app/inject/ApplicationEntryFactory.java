/*
 * Dagger factory that builds a TournamentRepositoryImpl from a MobileApi and a Function0<String>.
 * The constructor and create only store the two providers. Each get call asks both providers for a
 * value and passes them to newInstance, which calls the repository constructor, so every get
 * builds a new repository.
 */
package app.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import network.api.MobileApi;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationEntryFactory implements Factory<TournamentRepositoryImpl> {

    private final Provider<MobileApi> contextProvider;

    /**
     * Supplies the Function0 that newInstance passes on as the repository's userToken argument;
     * the function itself is handed over, not a string it returns.
     */
    private final Provider<Function0<String>> nameProvider;

    public ApplicationEntryFactory(
            Provider<MobileApi> contextProvider,
            Provider<Function0<String>> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static ApplicationEntryFactory create(
            Provider<MobileApi> contextProvider,
            Provider<Function0<String>> nameProvider) {
        return new ApplicationEntryFactory(contextProvider, nameProvider);
    }

    /**
     * Static, so callers that already hold both values can build the repository without going
     * through any provider.
     */
    public static TournamentRepositoryImpl newInstance(
            MobileApi apiInterface, Function0<String> userToken) {
        return new TournamentRepositoryImpl(apiInterface, userToken);
    }

    @Override
    public TournamentRepositoryImpl get() {
        return newInstance(
                contextProvider.get(),
                nameProvider.get());
    }
}
