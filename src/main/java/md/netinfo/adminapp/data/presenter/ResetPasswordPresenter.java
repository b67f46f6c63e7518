/*
 * Sends a reset-password request for an e-mail address and routes the asynchronous reply to a
 * ScanCallbacks.ScanView. A transport failure, an error status and a 2xx reply without a body all
 * end in showNetworkError. Only a 2xx reply with a body reaches onResetFailed, carrying that
 * body's msg.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import network.api.MobileApi;

import contract.ScanCallbacks;

import crashlytics.CrashlyticsLogger;

import md.netinfo.adminapp.data.model.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests a password reset for an e-mail address and hands the msg field of the reply to the view.
 */
public class ResetPasswordPresenter implements ScanCallbacks.ScanActions {
    private static final String TAG = "md.netinfo.adminapp.data.presenter.j";

    private MobileApi api;
    private ScanCallbacks.ScanView view;
    /**
     * Holds the msg of the latest reply that had a body; each such reply overwrites it, and it
     * stays null until the first one.
     */
    private String lastMessage;

    public ResetPasswordPresenter(ScanCallbacks.ScanView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Each call enqueues a separate request with no guard against overlap, so the last reply to
     * arrive decides lastMessage.
     */
    @Override
    public void resetPassword2(String email) {
        api.resetPasswordNotification(email).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "resetPassword() -> onFailure()", t);
                view.showNetworkError();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                Log.d(TAG, "resetPassword() -> onResponse()");
                // Only a non-2xx status is sent to Crashlytics; a 2xx reply with no body goes to
                // showNetworkError without a log.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Whatever getMsg returns, null included, is stored and handed to the view
                        // unchanged.
                        lastMessage = response.body().getMsg();
                        view.onResetFailed(lastMessage);
                    } else {
                        Log.e(TAG, "response.body = null");
                        view.showNetworkError();
                    }
                } else {
                    Log.e(TAG, "response.isSuccessful = false");
                    CrashlyticsLogger.logMessage("resetPassword()");
                    view.showNetworkError();
                }
            }
        });
    }
}
