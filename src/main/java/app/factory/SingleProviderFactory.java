/*
 * Lets the injection graph obtain TatamisRepositoryImpl. create stores the TaltelorApi provider;
 * get asks that provider for an API and passes it to newInstance, which calls the constructor.
 */
package app.factory;

import network.api.TaltelorApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds TatamisRepositoryImpl from a single TaltelorApi provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingleProviderFactory implements Factory<TatamisRepositoryImpl> {

    private final Provider<TaltelorApi> api;

    public SingleProviderFactory(Provider<TaltelorApi> api) {
        this.api = api;
    }

    public static SingleProviderFactory create(Provider<TaltelorApi> api) {
        return new SingleProviderFactory(api);
    }

    public static TatamisRepositoryImpl newInstance(TaltelorApi api) {
        return new TatamisRepositoryImpl(api);
    }

    @Override
    public TatamisRepositoryImpl get() {
        // The provider is read again on each call and a new repository is returned, because
        // nothing is cached here.
        return newInstance(api.get());
    }
}
