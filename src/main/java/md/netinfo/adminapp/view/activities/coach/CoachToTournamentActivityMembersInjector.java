/*
 * Sets the apiInterface field of a CoachToTournamentActivity. Each injectMembers call takes one
 * MobileApi from the provider stored at construction and routes it through the static
 * injectApiInterface, the same method a caller can use to assign a MobileApi it already holds.
 * create is a static alternative to the constructor.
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
public final class CoachToTournamentActivityMembersInjector
        implements MembersInjector<CoachToTournamentActivity> {
    private final Provider<MobileApi> apiInterfaceProvider;

    public CoachToTournamentActivityMembersInjector(
            Provider<MobileApi> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<CoachToTournamentActivity> create(
            Provider<MobileApi> apiInterfaceProvider) {
        return new CoachToTournamentActivityMembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(CoachToTournamentActivity instance) {
        injectApiInterface(instance, apiInterfaceProvider.get());
    }

    @InjectedFieldSignature("md.netinfo.adminapp.view.activities.coach.CoachToTournamentActivity.apiInterface")
    public static void injectApiInterface(
            CoachToTournamentActivity instance, MobileApi apiInterface) {
        // Direct field write, so apiInterface must be reachable from this package; each call
        // replaces the previous value.
        instance.apiInterface = apiInterface;
    }
}
