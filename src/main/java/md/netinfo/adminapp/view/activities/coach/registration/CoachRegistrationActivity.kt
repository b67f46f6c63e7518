/*
 * Hosts the Compose sign-up form and turns two LiveData outputs of CoachRegistrationViewModel into
 * feedback. Any non-null toast text becomes a long toast. Each RegistrationResult becomes either
 * the success path or an OK dialog with the matching message. The up arrow and the success path
 * both end the activity with finish.
 */
package md.netinfo.adminapp.view.activities.coach.registration

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.dialogs.DialogUtils
import theme.ksnkTheme

/**
 * Coach sign-up form, opened from the login screen; the outcome of register_new_user comes back
 * through the view model as a toast or a result dialog.
 */
open class CoachRegistrationActivity : BaseCoachRegistrationActivity() {

    private val viewModel: CoachRegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_coach_registration)
        setContent {
            ksnkTheme {
                CoachRegistrationScreen(viewModel)
            }
        }
        // Observed with the activity as lifecycle owner, so messages arrive only while it is
        // started; a null value shows nothing.
        viewModel.getToastMessage.observe(this) {
            it?.also { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        }
        viewModel.getDialog.observe(this) {
            when (it) {
                CoachRegistrationViewModel.RegistrationResult.SUCCESS -> showRegistered()
                CoachRegistrationViewModel.RegistrationResult.ERROR ->
                    DialogUtils.createOkDialog(this, R.string.coach_registration_error_title, R.string.coach_registration_error, null).show()
                CoachRegistrationViewModel.RegistrationResult.WRONG_EMAIL ->
                    DialogUtils.createOkDialog(this, R.string.coach_registration_error_title, R.string.coach_registration_email_used, null).show()
                // A null result is ignored, which also makes the when cover every value without an
                // else branch.
                null -> {}
            }
        }
    }

    /** Shows that the coach is registered and goes back to the screen that opened this one. */
    protected open fun showRegistered() {
        // The toast is shown before finish, so it stays visible over the screen that opened this
        // one.
        Toast.makeText(this, R.string.coach_registered_successfully, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate; every other item is left to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
