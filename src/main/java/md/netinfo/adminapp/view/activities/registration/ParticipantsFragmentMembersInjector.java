/*
 * Sets ParticipantsFragment's apiRegister field. injectMembers fetches a RecorderApi from the
 * provider on each call and stores it through the static injectApiRegister. Callers that already
 * hold a RecorderApi can call that setter directly.
 */
package md.netinfo.adminapp.view.activities.registration;

import network.api.RecorderApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ParticipantsFragmentMembersInjector implements MembersInjector<ParticipantsFragment> {

    private final Provider<RecorderApi> apiRegisterProvider;

    public ParticipantsFragmentMembersInjector(Provider<RecorderApi> apiRegisterProvider) {
        this.apiRegisterProvider = apiRegisterProvider;
    }

    public static MembersInjector<ParticipantsFragment> create(Provider<RecorderApi> apiRegisterProvider) {
        return new ParticipantsFragmentMembersInjector(apiRegisterProvider);
    }

    @InjectedFieldSignature("md.netinfo.adminapp.view.activities.registration.ParticipantsFragment.apiRegister")
    public static void injectApiRegister(ParticipantsFragment fragment, RecorderApi apiRegister) {
        // A direct field write, so apiRegister must stay non-private and visible from this
        // package.
        fragment.apiRegister = apiRegister;
    }

    @Override
    public void injectMembers(ParticipantsFragment fragment) {
        injectApiRegister(fragment, this.apiRegisterProvider.get());
    }
}
