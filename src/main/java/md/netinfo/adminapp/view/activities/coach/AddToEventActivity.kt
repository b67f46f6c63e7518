/*
 * Shows one tournament's participants with a name search and opens the add/edit participant screen
 * for a new or tapped entry. onCreate reads the TournamentInfo extra and finishes if it is
 * missing. Each onResume or swipe refresh runs loadData, which asks two presenters for the
 * tournament and its participants. Their callbacks store the results in the tournament and
 * participants fields, swap in a TournamentFragment and rebuild the list adapter. Both click
 * handlers pass the tournament field on, so it is null if the user clicks before the tournament
 * has loaded.
 */
package md.netinfo.adminapp.view.activities.coach

import tournament.Tournament2
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import contract.HelpCallbacks
import dto.CountryProvider
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.ParticipantPage
import md.netinfo.adminapp.data.model.TournamentInfo
import md.netinfo.adminapp.data.presenter.TournamentPresenter
import md.netinfo.adminapp.data.presenter.coach.CoachPresenter
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import md.netinfo.adminapp.view.activities.registration.ParticipantAdapter
import md.netinfo.adminapp.view.activities.registration.TournamentFragment
import network.api.MobileApi
import app.ui.binding.DrawerSearchBinding
import java.util.EnumSet
import java.util.Locale

/**
 * Hilt injects apiInterface during super.onCreate, so it is ready by onResume, where loadData
 * first uses it.
 */
@AndroidEntryPoint
class AddToEventActivity : Hilt_AddToEventActivity(), HelpCallbacks.HelpView,
    CoachPresenter.View {

    @Inject
    lateinit var apiInterface: MobileApi

    /**
     * Set only in onCreate. If the extra is absent, the activity finishes there and never reaches
     * onResume, so loadData never reads this field unset.
     */
    private lateinit var tournamentInfo: TournamentInfo
    /**
     * Stays null until the first participants response. While it is null, refreshList does
     * nothing.
     */
    private var participants: List<Participant2>? = null
    private lateinit var binding: DrawerSearchBinding
    /**
     * Stays null until onTournamentLoaded receives a non-null tournament. Readers fall back to
     * false for isIndividual and pass null to the edit screen.
     */
    private var tournament: Tournament2? = null

    /**
     * Runs on every resume and every swipe refresh and builds new presenters each time.
     * refreshList reads tournament at the moment it runs. A list built before the tournament
     * arrives uses isIndividual false until the next keystroke or reload.
     */
    private fun loadData() {
        // Only onParticipantsLoaded, onFailure, onServerFailure and onTimeout turn the spinner off again.
        setLoading(true)
        val tournamentPresenter = TournamentPresenter(this, apiInterface)
        tournamentPresenter.loadTournament(CountryProvider.getToken(this), tournamentInfo.tournamentId)
        val refereePresenter = CoachPresenter(this, apiInterface)
        refereePresenter.loadParticipants(CountryProvider.getToken(this), tournamentInfo.tournamentId)

        binding.fab.setOnClickListener { onAddClick(this, it) }
        binding.swipeRefresh.setOnRefreshListener { onRefresh(this) }
        // Every text change re-filters the full stored list and replaces the adapter.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                refreshList()
            }
        })
    }

    private fun setLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    override fun onFailure() {
        FormUtils.showServerUnreachableToast(this)
        setLoading(false)
    }

    override fun onServerFailure() {
        FormUtils.showServerUnreachableToast(this)
        setLoading(false)
    }

    override fun onTimeout() {
        FormUtils.showServerReplyErrorToast(this)
        setLoading(false)
    }
    override fun onEmpty() {
        FormUtils.showServerReplyErrorToast(this)
    }

    /**
     * Builds a new adapter and layout manager on each call instead of updating the old ones. If
     * participants is null, the list on screen is left unchanged.
     */
    fun refreshList() {
        if (participants != null) {
            val filteredParticipants = applyFilter(binding.searchInput.text.toString())
            val isIndividual = tournament?.isIndividual ?: false
            val listAdapter = ParticipantAdapter(filteredParticipants, isIndividual) { onItemClick(this, it) }
            binding.recyclerList.adapter = listAdapter
            binding.recyclerList.layoutManager = LinearLayoutManager(this)
        }
    }

    // Case-insensitive match on first or last name
    private fun applyFilter(filterText: String): List<Participant2> {
        Log.d(TAG, "applyFilter($filterText)")
        // Both sides are lowercased with Locale.ROOT. For example, "an" matches "Ana" and
        // "Ivanov". An empty search matches everyone, because any string contains "".
        return participants?.filter {
            it.firstName.lowercase(Locale.ROOT).contains(filterText.lowercase(Locale.ROOT)) ||
                    it.lastName.lowercase(Locale.ROOT).contains(filterText.lowercase(Locale.ROOT))
        } ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = DrawerSearchBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Sets up the drawer with an empty set of extra menu options.
        setupNavigation(binding.drawer, findViewById<KSNKNavigationView>(R.id.navView), null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))
        (intent?.extras?.get("EXTRA_TOURNAMENT_INFO") as? TournamentInfo)?.let { tournamentInfo = it } ?: run {
            // This runs when the extra is missing or is not a TournamentInfo. The return skips the
            // rest of onCreate, so tournamentInfo stays unset.
            Log.e(TAG, "tournamentInfo is null! Exiting...")
            finish()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onTournamentLoaded(tournament: Tournament2?) {
        if (tournament != null) {
            this.tournament = tournament
            // The response can arrive after the activity has saved its state or is closing.
            // Committing a fragment transaction then would throw, so both the fragment swap and
            // the FAB update are skipped.
            if (!isDestroyed && !isFinishing && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, TournamentFragment.newInstance(tournament))
                    .commit()
                // Hides the add button once registration is closed.
                binding.fab.visibility = if (tournament.isRegistrationClosed) View.GONE else View.VISIBLE
            }
        } else {
            Log.e(TAG, "can't fill tournament data")
        }
    }

    companion object {
        private val TAG = AddToEventActivity::class.java.simpleName

        /**
         * The companion helpers take the activity as an explicit parameter and reach its private
         * members through it.
         */
        private fun onAddClick(activity: AddToEventActivity, view: View) {
            Log.d(TAG, "onClick()")
            val intent = Intent(activity, AddEditParticipantActivity::class.java)
            intent.putExtra("tournament", activity.tournament)
            activity.startActivity(intent)
        }

        private fun onRefresh(activity: AddToEventActivity) {
            activity.loadData()
        }

        private fun onItemClick(activity: AddToEventActivity, participant: Participant2) {
            Log.d(TAG, "onItemClick()")
            val intent = Intent(activity, AddEditParticipantActivity::class.java)
            intent.putExtra("tournament", activity.tournament)
            intent.putExtra("participant", participant)
            activity.startActivity(intent)
        }

    }

    /**
     * If the page or its data is null, participants becomes null again. refreshList then keeps the
     * old adapter, but the spinner is still turned off.
     */
    override fun onParticipantsLoaded(participants: ParticipantPage?) {
        this@AddToEventActivity.participants = participants?.data
        refreshList()
        setLoading(false)
    }
}
