/*
 * Fills the initBaseUrl field of a KSNKApplication with the String bound under the name BASE_URL.
 * create wraps the provider, and injectMembers fetches one value and passes it to the static
 * initBaseUrl, which writes the field.
 */
package md.netinfo.adminapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class BaseUrlMembersInjector implements MembersInjector<KSNKApplication> {

    private final Provider<String> baseUrlProvider;

    public BaseUrlMembersInjector(Provider<String> baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    public static MembersInjector<KSNKApplication> create(Provider<String> baseUrlProvider) {
        return new BaseUrlMembersInjector(baseUrlProvider);
    }

    @InjectedFieldSignature("md.netinfo.adminapp.KSNKApplication.initBaseUrl")
    @Named("BASE_URL")
    public static void initBaseUrl(KSNKApplication application, String baseUrl) {
        application.initBaseUrl = baseUrl;
    }

    @Override
    public void injectMembers(KSNKApplication application) {
        // The provider is read on every call, so injecting the same application twice writes the
        // field twice with whatever value the provider returns each time.
        initBaseUrl(application, baseUrlProvider.get());
    }
}
