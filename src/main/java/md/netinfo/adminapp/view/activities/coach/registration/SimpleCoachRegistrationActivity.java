package md.netinfo.adminapp.view.activities.coach.registration;

import android.content.DialogInterface;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.dialogs.OnDialogClickListener;

/**
 * Coach registration screen that closes itself once the result dialog is confirmed.
 */
@Metadata(
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u000f\u0010\u0005\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0003\u00a8\u0006\u0006"},
        d2 = {"Lmd/netinfo/adminapp/view/activities/coach/registration/SimpleCoachRegistrationActivity;", "Lmd/netinfo/adminapp/view/activities/coach/registration/CoachRegistrationActivity;", "<init>", "()V", "Lkotlin/U0;", "showRegistered", "app_prodRelease"},
        k = 1,
        mv = {2, 1, 0},
        xi = 48
)
@StabilityInferred(parameters = 0)
public final class SimpleCoachRegistrationActivity extends CoachRegistrationActivity {
    public static final int STABLE = 8;

    // Shows the result dialog; confirming it dismisses the dialog and closes the screen.
    @Override // md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivity
    protected void showRegistered() {
        DialogUtils.createOkDialog(
                this,
                R.string.success,
                R.string.coach_registered_successfully,
                new OnDialogClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        SimpleCoachRegistrationActivity.this.finish();
                    }
                }
        ).show();
    }
}
