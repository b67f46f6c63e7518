/*
 * Shows one kumite category as pages of rounds. onCreate checks the intent ids and starts
 * BracketKumitePresenter. showBracket keeps the bracket, drops rounds without skirmishes, sorts
 * the rest and builds one RoundKumiteFragment per round. Round pages call back through
 * RoundNavigator to move the pager.
 */
package md.netinfo.adminapp.view.activities.bracket

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.bracket.KumiteBracket
import md.netinfo.adminapp.data.model.bracket.SkirmishCategory
import md.netinfo.adminapp.data.presenter.BracketKumitePresenter
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.IntentKeys
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.RoundNavigator
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import network.api.MobileApi

/**
 * The kumite bracket of one category (extras "tournament_id", "EXTRA_CATEGORY_ID"), one round per
 * page from the first round to the final; the page arrows move between rounds.
 */
@AndroidEntryPoint
class BracketKumiteActivity : Hilt_BracketKumiteActivity(), RoundNavigator, BracketKumitePresenter.BracketKumiteView {

    /**
     * Filled by Hilt during super.onCreate and only passed to the presenter.
     */
    @Inject
    lateinit var apiInterface: MobileApi

    /**
     * The loaded bracket, read by the round pages; null until it arrives.
     */
    var kumiteBracket: KumiteBracket? = null
        /**
         * Only showBracket writes it, just before the pager gets its pages.
         */
        private set

    private lateinit var pager: ViewPager2
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bracket_kumite)
        // Through !!, this fails at once when the layout lacks the pager or the progress bar.
        pager = findViewById(R.id.roundsPager)!!
        progressBar = findViewById(R.id.progressBar)!!
        setupNavigation(
            findViewById<DrawerLayout>(R.id.drawerLayout),
            findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        val tournamentId = intent?.getStringExtra(IntentKeys.TOURNAMENT_ID)
        val categoryId = intent?.getStringExtra(IntentKeys.EXTRA_CATEGORY_ID)
        // A missing id finishes the screen and returns before the presenter is started.
        if (tournamentId == null || categoryId == null) {
            Log.e(TAG, "finish(): no tournament or category")
            finish()
            return
        }
        setBackNavigationEnabled(true)
        // Hidden again by showBracket, showError or showFailure.
        progressBar.visibility = View.VISIBLE
        BracketKumitePresenter(this, apiInterface).getData(tournamentId, categoryId)
    }

    /**
     * Each call sets a new adapter, so the pager rebuilds its pages from the latest bracket.
     */
    override fun showBracket(kumiteBracket: KumiteBracket) {
        progressBar.visibility = View.GONE
        this.kumiteBracket = kumiteBracket
        supportActionBar?.title = kumiteBracket.name
        // Page 0 is round "1"; the bracket lists its rounds from the final down.
        val rounds: List<SkirmishCategory> = (kumiteBracket.rounds ?: emptyList())
            .filter { !it.skirmishes.isNullOrEmpty() }
            .sortedBy { it.number?.toIntOrNull() ?: 0 }
        // The filtered and sorted list is captured by the adapter, so page i shows rounds[i], and
        // a round with a null or empty skirmish list gets no page. For example, round "1" with 8
        // fights, round "2" with 4 and round "3" with none give two pages.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = rounds.size

            override fun createFragment(position: Int): Fragment = RoundKumiteFragment.create(rounds[position])
        }
    }

    /**
     * The failure callbacks only hide the progress bar and show a toast; pages already shown stay.
     */
    override fun showError() {
        progressBar.visibility = View.GONE
        FormUtils.showServerReplyErrorToast(this)
    }

    override fun showFailure() {
        progressBar.visibility = View.GONE
        FormUtils.showServerUnreachableToast(this)
    }

    override fun goToPreviousRound() {
        // On the first page this does nothing, so the previous arrow cannot wrap around.
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }

    override fun goToNextRound() {
        // With no adapter the count is 0, so the check fails and the pager does not move. With 3
        // pages, page 2 is the last one and stays put.
        val count = pager.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) pager.currentItem = pager.currentItem + 1
    }

    companion object {
        private const val TAG = "BracketKumiteActivity"
    }
}
