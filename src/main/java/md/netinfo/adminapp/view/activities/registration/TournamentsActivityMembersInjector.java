/*
 * Fills TournamentsActivity's two injected fields. injectMembers asks each provider for an
 * instance on every call and writes tournamentApi first, then apiInterface. It writes them through
 * static setters that callers can also use directly with instances already in hand.
 */
package md.netinfo.adminapp.view.activities.registration;

import network.api.MobileApi;
import network.api.TournamentApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TournamentsActivityMembersInjector implements MembersInjector<TournamentsActivity> {

    private final Provider<TournamentApi> tournamentApiProvider;

    private final Provider<MobileApi> apiInterfaceProvider;

    public TournamentsActivityMembersInjector(Provider<TournamentApi> tournamentApiProvider, Provider<MobileApi> apiInterfaceProvider) {
        this.tournamentApiProvider = tournamentApiProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<TournamentsActivity> create(Provider<TournamentApi> tournamentApiProvider, Provider<MobileApi> apiInterfaceProvider) {
        return new TournamentsActivityMembersInjector(tournamentApiProvider, apiInterfaceProvider);
    }

    @InjectedFieldSignature("md.netinfo.adminapp.view.activities.registration.TournamentsActivity.apiInterface")
    public static void injectApiInterface(TournamentsActivity activity, MobileApi apiInterface) {
        // Writes the field directly, so apiInterface and tournamentApi must stay non-private and
        // visible from this package.
        activity.apiInterface = apiInterface;
    }

    @InjectedFieldSignature("md.netinfo.adminapp.view.activities.registration.TournamentsActivity.tournamentApi")
    public static void injectTournamentApi(TournamentsActivity activity, TournamentApi tournamentApi) {
        activity.tournamentApi = tournamentApi;
    }

    @Override
    public void injectMembers(TournamentsActivity activity) {
        // If the second provider throws, the activity is left with tournamentApi set and
        // apiInterface unset, because of this order.
        injectTournamentApi(activity, this.tournamentApiProvider.get());
        injectApiInterface(activity, this.apiInterfaceProvider.get());
    }
}
