/*
 * Signs a user in through MobileApi.login and reports the outcome to a LoginView. A parsed body is
 * saved with CountryProvider, and then the login is either confirmed or its account status is
 * reported as an error. Without a body, the error body is parsed as a LoginResponse so its account
 * status can still be saved and shown. Every path that yields no usable status ends in
 * showFailure.
 */
package md.netinfo.adminapp.data.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import md.netinfo.adminapp.data.model.LoginResponse;

import dto.CountryProvider;

import crashlytics.CrashlyticsLogger;

import network.api.MobileApi;

import contract.LoginCallbacks;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginCallbacks.LoginActions {

    private static final String TAG = "d";
    private MobileApi api;

    private LoginCallbacks.LoginView view;

    public LoginPresenter(LoginCallbacks.LoginView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void login(final Context context, final String email, String password) {
        login(context, email, password, null);
    }

    @Override
    public void login(final Context context, final String email, String password, String code) {
        api.login(email, password, code).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable throwable) {
                Log.e(TAG, "login failed", throwable);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // A failed status is only logged here; the body check below decides what the view
                // sees.
                if (!response.isSuccessful()) {
                    CrashlyticsLogger.logMessage("doLogin()");
                }

                LoginResponse loginRresponse = response.body();

                if (loginRresponse != null) {
                    // The response is stored before the branch. The branch then reads
                    // CountryProvider.isConfirmationRequired(context) rather than any field on the
                    // response.
                    CountryProvider.saveLogin(context, loginRresponse, email);

                    if (CountryProvider.isConfirmationRequired(context)) {
                        // A login that returns a body can still end in onLoginError, carrying the
                        // account status from the response.
                        view.onLoginError(loginRresponse.getAccountStatus());
                    } else {
                        view.onLoginSuccess(loginRresponse.getTournamentId());
                    }

                } else {    //error
                    Log.e(TAG, "response is null");

                    // Try-with-resources closes the error body whether parsing succeeds or throws.
                    try (ResponseBody responseBody = response.errorBody()) {
                        if (responseBody != null) {
                            Gson gson = new Gson();
                            // Gson returns null for an empty string, which falls through to
                            // showFailure. Malformed JSON, or an I/O error in string(), is caught
                            // below and also ends in showFailure.
                            LoginResponse loginResponse = gson.fromJson(responseBody.string(), LoginResponse.class);
                            if (loginResponse != null) {
                                // Only the account status is saved on this path, whereas the
                                // success path saves the whole response together with the email.
                                CountryProvider.saveLoginState(context, loginResponse.getAccountStatus());
                                view.onLoginError(loginResponse.getAccountStatus());
                            } else {
                                view.showFailure();
                            }
                        } else {
                            Log.e(TAG, "errorBody is null");
                            view.showFailure();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage() == null ? "null" : e.getMessage());
                        view.showFailure();
                    }
                }
            }
        });
    }
}
