/*
 * Builds a GuestContextWrapper from the application Context: get resolves the context provider on
 * each call and passes the context to newInstance, which calls the GuestContextWrapper
 * constructor. Because newInstance always constructs, each get returns a new wrapper.
 */
package md.netinfo.adminapp.compose.guest;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class GuestContextProvider implements Factory<GuestContextWrapper> {
    private final Provider<Context> contextProvider;

    public GuestContextProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GuestContextWrapper get() {
        return newInstance(this.contextProvider.get());
    }

    public static GuestContextProvider create(Provider<Context> contextProvider) {
        return new GuestContextProvider(contextProvider);
    }

    /**
     * The static form lets a component construct the wrapper directly from a context it has
     * already resolved.
     */
    public static GuestContextWrapper newInstance(Context context) {
        return new GuestContextWrapper(context);
    }
}
