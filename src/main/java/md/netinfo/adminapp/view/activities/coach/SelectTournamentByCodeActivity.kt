/*
 * Lets the user type a tournament code and open that tournament in AddToEventActivity. The drawer
 * screen has one text field and a button, and the button is enabled only while the field holds
 * text. A click checks the network, then passes a token and the entered code to a
 * TournamentPresenter. The presenter reports back through the private TournamentCallback, which
 * either shows a warning dialog or starts AddToEventActivity. The binding must be set in onCreate
 * before setupListeners runs, because every listener reads it.
 */
package md.netinfo.adminapp.view.activities.coach

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import network.api.MobileApi
import app.ui.binding.DrawerFormBinding2
import contract.HelpCallbacks
import dagger.hilt.android.AndroidEntryPoint
import dto.CountryProvider
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.TournamentInfo
import md.netinfo.adminapp.data.presenter.TournamentPresenter
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.NetworkUtils
import md.netinfo.adminapp.utils.dialogs.DanaDialog
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import tournament.Tournament2
import java.util.EnumSet

@AndroidEntryPoint
class SelectTournamentByCodeActivity : Hilt_SelectTournamentByCodeActivity() {
    @Inject
    lateinit var apiInterface: MobileApi

    private lateinit var binding: DrawerFormBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        this.binding = DrawerFormBinding2.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)
        val drawer = this.binding.drawerLayout
        val navigationView = this.findViewById<KSNKNavigationView>(R.id.nav_view)
        // The drawer is set up with an empty option set. setupListeners is called afterwards so
        // that the binding it reads is already assigned.
        this.setupNavigation(drawer, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))
        this.setupListeners()
    }

    private fun setupListeners() {
        this.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "addTextChangedListener!!")
                FormUtils.resetFieldStyle(binding.editText)
                // The button state follows the text after each edit: deleting the last character
                // disables it. Resetting the style clears an error marked by an earlier
                // empty-field click.
                binding.button.setEnabled(!this@SelectTournamentByCodeActivity.binding.editText.getText()
                    .isNullOrEmpty())
            }
        })
        this.binding.button.setOnClickListener{ view -> onGetEventClicked(this, view) }
        // Sets the starting state, because the watcher fires only on edits. An empty field when
        // the screen first shows leaves the button disabled.
        this.binding.button.isEnabled = !this.binding.editText.text.isNullOrEmpty()
    }

    private fun onGetEventClicked(activity: SelectTournamentByCodeActivity, view: View) {
        Log.d(TAG, "button_get_event.onClickListener()")
        // Checked again even though an empty field disables the button. The else branch marks the
        // field as required instead of loading.
        if (!activity.binding.editText.text.isNullOrEmpty()) {
            activity.binding.customView.debounce(500)
            //NO CONNECTION:
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                DanaDialog.showIdsWithCallback(activity, R.string.warning, R.string.no_internet)
                return
            }
            //LOAD:
            val tournamentHolder = TournamentCallback(activity)
            // A new callback and presenter are built on each click. The result arrives later
            // through TournamentCallback, not as a return value here.
            val presenter = TournamentPresenter(tournamentHolder, activity.apiInterface)
            val token = CountryProvider.getToken(activity)
            // The code is sent exactly as typed, with no trimming, so " AB12" keeps its leading
            // space.
            presenter.loadTournament(token, activity.binding.editText.text.toString())
        }
        else {
            FormUtils.showFieldError(activity.binding.editText, R.string.required_field)
            Log.wtf(TAG, "entered text is null or empty!")
        }
    }

    /**
     * Turns each presenter outcome into either a warning dialog or a move to the next screen,
     * using the activity it holds as the context.
     */
    private class TournamentCallback(
        private val activity: SelectTournamentByCodeActivity
    ) : HelpCallbacks.HelpView {
        override fun onFailure() {
            DanaDialog.showIdsWithCallback(activity, R.string.warning, R.string.alert_server_error)
        }

        override fun onEmpty() {
            DanaDialog.showIdsWithCallback(activity, R.string.warning, R.string.no_tournaments_found)
        }

        override fun onTournamentLoaded(foundTournament: Tournament2?) {
            // A null tournament gets the same "no tournaments found" dialog as onEmpty.
            if(foundTournament != null) {
                val intent = Intent(activity, AddToEventActivity::class.java)
                val info = TournamentInfo.TournamentInfoBuilder()
                    .withTournamentId(foundTournament.id)
                    .build()
                // The next screen receives a TournamentInfo holding only the tournament id under
                // this key. This activity is not finished, so it stays on the back stack.
                intent.putExtra("EXTRA_TOURNAMENT_INFO", info)
                Log.d(TAG, "going to tournament #${foundTournament.id}")
                activity.startActivity(intent)
            } else {
                DanaDialog.showIdsWithCallback(activity, R.string.warning, R.string.no_tournaments_found)
            }
        }
    }

    companion object {
        private val TAG = SelectTournamentByCodeActivity::class.java.simpleName
    }
}
