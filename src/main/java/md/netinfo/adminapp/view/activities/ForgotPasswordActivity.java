/*
 * Lets a user ask for a password reset by email. The button handler checks that the email field is
 * not empty and that the network is up, then passes the trimmed address to a
 * ResetPasswordPresenter, which reports back through the ScanView callbacks. onResetFailed chooses
 * between a network error toast, a user-not-found dialog that clears the field, and an error
 * dialog that closes the screen.
 */
package md.netinfo.adminapp.view.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import network.api.MobileApi;
import contract.ScanCallbacks;
import dagger.hilt.android.AndroidEntryPoint;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.presenter.ResetPasswordPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;

@AndroidEntryPoint
public class ForgotPasswordActivity extends HiltForgotPasswordActivity implements ScanCallbacks.ScanView {

    @Inject
    MobileApi apiInterface;

    private static final String TAG = ForgotPasswordActivity.class.getName();

    /**
     * Matched with equals against the server message, so only this exact text, case included,
     * takes the user-not-found path.
     */
    private final String userNotFoundMessage = "User not found";

    private TextInputEditText emailField;

    private ScanCallbacks.ScanActions presenter;

    /**
     * Handles button click. Validates user input and launches password reset
     */
    private void onResetClicked(View view) {
        // The empty check comes first, so a blank field shows the empty-email error even when
        // offline.
        if (!FormUtils.isEmptyFieldInput(emailField)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                String email = FormUtils.getTrimmedFieldText(emailField);
                presenter.resetPassword2(email);
            } else {
                FormUtils.showNoInternetToast(this);
            }
        } else {
            FormUtils.showTextFieldError(emailField, R.string.error_empty_email);
        }
    }

    /**
     * Shows a network error message
     */
    @Override
    public void showNetworkError() {
        FormUtils.showServerReplyErrorToast(this);
    }

    @Override
    public void showLoading() {
        FormUtils.showServerUnreachableToast(this);
    }

    /**
     * Shows a network error for an empty response
     * Clears the email field if no user was found for the entered email
     * Otherwise shows the message and closes the screen
     *
     * @param error - the message from server response
     */
    @Override
    public void onResetFailed(String error) {
        // A null or empty message is treated as a network error, so a reply with no text shows the
        // server-reply toast.
        if (error == null || error.isEmpty()) {
            showNetworkError();
        } else if (error.equals(userNotFoundMessage)) {
            // OK clears the email field and keeps the screen open for another try.
            DialogUtils.createOkDialog(this, R.string.error_title,
                    R.string.user_not_found,
                    (dialog, which) -> clearEmailField(dialog, which)).show();
        } else {
            // Any other message is appended after the reset-error text, e.g. "<reset error>
            // Timeout", and OK closes the screen.
            DialogUtils.createMessageDialog(this,
                    getString(R.string.error),
                    getString(R.string.password_reset_error) + " " + error,
                    (dialog, which) -> closeScreen(dialog, which)).show();
        }
    }

    private void clearEmailField(DialogInterface dialog, int which) {
        dialog.cancel();
        emailField.setText("");
    }

    private void closeScreen(DialogInterface dialog, int which) {
        dialog.cancel();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        emailField = (TextInputEditText) findViewById(R.id.edittext_email);
        MaterialButton resetButton = (MaterialButton) findViewById(R.id.button_reset_password);
        // The presenter is created before the click listener is attached, so onResetClicked never
        // sees it unset.
        presenter = new ResetPasswordPresenter(this, apiInterface);

        resetButton.setOnClickListener(view -> onResetClicked(view));

        FormUtils.addFieldResetWatcher(emailField);
    }
}
