/*
 * Sends a coach registration request through MobileApi and reports the result to a
 * RegisterCoachContract.RegisterCallback. registerNewCoach2 enqueues the call, so the answer
 * arrives later in one of three ways. A transport failure goes to onFailure. A 2xx reply with a
 * body goes to onSuccess with the reply text. Anything else goes to onEmpty after a Crashlytics
 * log.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import network.api.MobileApi;

import contract.RegisterCoachContract;

import crashlytics.CrashlyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCoachPresenter implements RegisterCoachContract.Presenter {
    private static final String TAG = "i";
    private RegisterCoachContract.RegisterCallback view;
    private MobileApi api;

    public RegisterCoachPresenter(RegisterCoachContract.RegisterCallback view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * All thirteen arguments are Strings passed by position, so their order must match
     * api.registerNewUser, and a swap still compiles. password and confirmPassword are not
     * compared here; both are sent as given.
     */
    @Override
    public void registerNewCoach2(String firstName,
                                 String lastName,
                                 String email,
                                 String countryId,
                                 String region,
                                 String city,
                                 String phone,
                                 String coachFirstName,
                                 String coachLastName,
                                 String club,
                                 String branchChief,
                                 String password,
                                 String confirmPassword) {
        api.registerNewUser(firstName,
                lastName,
                email,
                countryId,
                region,
                city,
                phone,
                coachFirstName,
                coachLastName,
                club,
                branchChief,
                password,
                confirmPassword).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure", t);
                view.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // A non-2xx status and a 2xx reply with no body are treated alike, as an empty
                // result rather than a failure.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body());
                    view.onSuccess(response.body());
                } else {
                    Log.d(TAG, "response is null");
                    CrashlyticsLogger.logMessage("registerNewCoach()");
                    view.onEmpty();
                }
            }
        });
    }
}
