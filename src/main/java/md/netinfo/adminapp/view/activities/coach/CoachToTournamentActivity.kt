/*
 * Opens from a link, takes the last path segment as a token, and asks CoachTournamentInfoPresenter
 * for the tournament's info. When the info arrives it is cached, and a dialog offers stored
 * accounts, signing in, or registering. Picking a stored account calls LoginPresenter.login with
 * that account's credentials and the token, and the login result comes back through onLoginSuccess
 * or onLoginError. Failure and empty replies show a toast and close the screen. tournamentInfo
 * must be cached before onLoginSuccess runs, because that callback forwards it.
 */
package md.netinfo.adminapp.view.activities.coach

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import network.api.MobileApi
import auth.AccountStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import contract.LoginCallbacks
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.TournamentInfo
import md.netinfo.adminapp.data.presenter.LoginPresenter
import md.netinfo.adminapp.data.presenter.coach.CoachTournamentInfoPresenter
import md.netinfo.adminapp.utils.AccountUtils
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.view.activities.LogInActivity
import md.netinfo.adminapp.view.activities.coach.registration.SimpleCoachRegistrationActivity

@AndroidEntryPoint
class CoachToTournamentActivity : Hilt_CoachToTournamentActivity(), CoachTournamentInfoPresenter.CoachTournamentView,
    LoginCallbacks.LoginView {
    /**
     * Assigned in onCreate before the presenter call; the dialog handlers read it for
     * LogInActivity and for login.
     */
    private lateinit var token: String
    private var tournamentInfo: TournamentInfo? = null
    private var participants: List<Participant2>? = null

    @Inject
    lateinit var apiInterface: MobileApi

    /**
     * Routes to onFailure, so this path shows the same server-unreachable toast and closes the
     * screen.
     */
    override fun showFailure() {
        onFailure()
    }

    /**
     * Every AccountStatus value gets the same handling as an empty reply.
     */
    override fun onLoginError(error: AccountStatus) {
        onEmpty()
    }

    override fun onFailure() {
        Log.d(TAG, "There isn't access to server! Exiting...")
        FormUtils.showServerUnreachableToast(this)
        finish()
    }

    override fun onEmpty() {
        Log.d(TAG, "Responded data isn't allow to process simple registration! Exiting...")
        FormUtils.showServerReplyErrorToast(this)
        finish()
    }

    override fun onLoginSuccess(tournamentId: String?) {
        // A null id closes the screen through onEmpty; any other id opens AddToEventActivity with
        // the cached tournament info.
        when (tournamentId) {
            null -> onEmpty()
            else -> {
                Log.d(TAG, "Logging with tournament id: $tournamentId")
                val intent = Intent(this, AddToEventActivity::class.java)
                intent.putExtra("EXTRA_TOURNAMENT_INFO", tournamentInfo)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coach_tournament)
        val token = extractToken()

        // Without a token the screen closes, and the return stops the presenter request from
        // running.
        when (token) {
            null -> {
                FormUtils.showToast(this, R.string.msg_wrong_code)
                finish()
                return
            }
            else -> {
                Log.d(TAG, "token = $token")
                this.token = token
            }
        }
        // The outcome comes back through this activity's view callbacks, such as onSuccess.
        CoachTournamentInfoPresenter(this, apiInterface)
            .getTournamentSimpleRequestInfo2(token)
        findViewById<AppCompatTextView>(R.id.powered_by5)?.text = FormUtils.getPoweredBy(this)
    }

    // The token is the last path segment of the link that opened this screen.
    private fun extractToken(): String? {
        var token: String?
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        Log.d(TAG, "action = $action")
        Log.d(TAG, "data = $data")
        // For a link whose path is /a/abc123, pathSegments is [a, abc123], giving "abc123"; with
        // no data or no segments the result is null.
        token = data?.pathSegments?.lastOrNull()

        return token
    }

    companion object {
        val TAG = CoachToTournamentActivity::class.java.simpleName as String
    }

    /**
     * The info is cached before the dialog opens, so onLoginSuccess can pass it on.
     */
    override fun onSuccess(data: TournamentInfo) {
        this.tournamentInfo = data
        showAuthChoiceDialog()
    }

    private fun showAuthChoiceDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.title_choose_account))

        // Items are ordered as the stored account names, then the two fixed options, so a selected
        // index maps straight to one of these labels.
        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice)
        val strArray: List<String> = AccountUtils.getAccountNames(this)
        arrayAdapter.addAll(strArray)
        arrayAdapter.add(getString(R.string.title_logged_in))
        arrayAdapter.add(getString(R.string.title_registration))
        val activity = this

        alertDialogBuilder.setNegativeButton(getString(R.string.label_cancel))
        { dialog, _ ->
            dialog.dismiss()
            activity.finish()
        }

        alertDialogBuilder.setAdapter(arrayAdapter) { dialog, selected ->
            Log.d(TAG, "selected ")
            val selectedMail = arrayAdapter.getItem(selected)
            val emailExtra = getString(R.string.title_logged_in)
            // Selections are matched by label text, and the fixed options are tested before the
            // stored names.
            if (emailExtra == selectedMail) {
                Log.d(TAG, "signing in...")
                // This screen closes and the token is handed on to LogInActivity.
                activity.finish()
                val intent = Intent(activity, LogInActivity::class.java)
                intent.putExtra("EXTRA_TOKEN", token)
                startActivity(intent)
            } else if (selectedMail == getString(R.string.title_registration)) {
                Log.d(TAG, "signing up...")
                val intent = Intent(activity, SimpleCoachRegistrationActivity::class.java)
                startActivity(intent)
            } else if (selectedMail in strArray) {
                Log.d(TAG, "logging in...")
                val loginPresenter = LoginPresenter(activity, apiInterface)
                val credentials = AccountUtils.getCredentials(activity, selectedMail)
                // Missing credentials return before the dismiss and finish below, so this screen
                // is not closed.
                if (credentials?.first == null || credentials.second == null) {
                    Log.e(TAG, "Can't login with nullable data...")
                    return@setAdapter
                } else {
                    loginPresenter.login(
                        activity, credentials.first, credentials.second,
                        token
                    )
                }
            }
            // Every branch that reaches here closes the dialog and this screen, including a
            // selection that matched nothing.
            dialog.dismiss()
            activity.finish()
        }
        // Back or an outside tap cancels the dialog, and that also ends the screen.
        alertDialogBuilder.setOnCancelListener {
            Log.d(TAG, "dialog canceled")
            activity.finish()
        }

        alertDialogBuilder.show()
    }

}
