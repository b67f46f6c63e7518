/*
 * Injects a MobileApi into the apiInterface field of AddToEventActivity. injectMembers pulls one
 * instance from the provider supplied at construction and hands it to the static
 * injectApiInterface, which also works as a standalone setter when the caller already has a
 * MobileApi.
 */
package md.netinfo.adminapp.view.activities.coach;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddToEventActivityMembersInjector implements MembersInjector<AddToEventActivity> {
    private final Provider<MobileApi> apiInterfaceProvider;

    public AddToEventActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<AddToEventActivity> create(Provider<MobileApi> apiInterfaceProvider) {
        return new AddToEventActivityMembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(AddToEventActivity instance) {
        // Calls get() anew on every injection; whether the same MobileApi comes back each time
        // depends on how MobileApi is bound.
        injectApiInterface(instance, apiInterfaceProvider.get());
    }

    @InjectedFieldSignature("md.netinfo.adminapp.view.activities.coach.AddToEventActivity.apiInterface")
    public static void injectApiInterface(AddToEventActivity instance, MobileApi apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
