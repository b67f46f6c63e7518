/*
 * Shows one kata category's results. onCreate reads the ids from the intent, wires the round
 * spinner and starts BracketKataPresenter, which calls back with showBracket, showError or
 * showFailure. showBracket sorts the rounds, fills the spinner and shows the first round. Picking
 * a spinner entry rebuilds the results list from the round at that position, so rounds and the
 * spinner entries must stay in the same order.
 */
package md.netinfo.adminapp.view.activities.bracket

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.bracket.KataBracket
import md.netinfo.adminapp.data.model.bracket.KataCategory
import md.netinfo.adminapp.data.presenter.BracketKataPresenter
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.IntentKeys
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import network.api.MobileApi

/**
 * The kata bracket of one category (extras "tournament_id", "EXTRA_CATEGORY_ID"): a round picked
 * in the spinner shows its performances with place, grades and sum.
 */
@AndroidEntryPoint
class BracketKataActivity : Hilt_BracketKataActivity(), BracketKataPresenter.BracketKataView {

    /**
     * Filled by Hilt during super.onCreate, so it is ready when the presenter is built below; it
     * is only handed to the presenter.
     */
    @Inject
    lateinit var apiInterface: MobileApi

    private lateinit var roundSpinner: Spinner
    private lateinit var resultsContainer: LinearLayout
    private lateinit var progressBar: ProgressBar

    /**
     * Rounds in spinner order. It is empty until showBracket runs, so a selection before then
     * shows the no-data line.
     */
    private var rounds: List<KataCategory> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bracket_kata)
        // The !! makes a layout without these ids fail right away instead of on first use.
        roundSpinner = findViewById(R.id.roundSpinner)!!
        resultsContainer = findViewById(R.id.resultsContainer)!!
        progressBar = findViewById(R.id.progressBar)!!
        setupNavigation(
            findViewById<DrawerLayout>(R.id.drawerLayout),
            findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        val tournamentId = intent?.getStringExtra(IntentKeys.TOURNAMENT_ID)
        val categoryId = intent?.getStringExtra(IntentKeys.EXTRA_CATEGORY_ID)
        // Without either id there is nothing to load; the return keeps the listener and the
        // presenter from being set up on a finishing screen.
        if (tournamentId == null || categoryId == null) {
            Log.e(TAG, "finish(): no tournament or category")
            finish()
            return
        }
        setBackNavigationEnabled(true)
        roundSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull turns a position past the end into null, which showRound renders as
                // the no-data line.
                showRound(rounds.getOrNull(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                showRound(null)
            }
        }
        // Stays visible until one of the three view callbacks hides it.
        progressBar.visibility = View.VISIBLE
        BracketKataPresenter(this, apiInterface).getData(tournamentId, categoryId)
    }

    override fun showBracket(kataBracket: KataBracket) {
        progressBar.visibility = View.GONE
        supportActionBar?.title = kataBracket.name
        // Numbers are compared as integers, so "10" sorts after "2", and a null or non-numeric
        // number counts as 0 and goes first. For example, ["3", null, "1"] becomes [null, "1",
        // "3"]. Ties keep their server order because sortedBy is stable.
        rounds = (kataBracket.rounds ?: emptyList()).sortedBy { it.number?.toIntOrNull() ?: 0 }
        // Each entry is the kata_round string with the round number, or with an empty number when
        // it is null; entry i labels rounds[i].
        roundSpinner.adapter = StringArrayAdapter(this, rounds.map { getString(R.string.kata_round, it.number ?: "") })
        // The first round is drawn here instead of waiting for the spinner, and an empty bracket
        // shows the no-data line.
        showRound(rounds.firstOrNull())
    }

    /**
     * One line per performance: "place. name - sum (grades)".
     */
    private fun showRound(round: KataCategory?) {
        // Cleared first, so switching rounds replaces the old lines instead of adding to them.
        resultsContainer.removeAllViews()
        if (round == null || !round.hasKatas()) {
            addLine(getString(R.string.no_data_msg))
            return
        }
        for (kata in round.katas) {
            // Missing grades are dropped rather than shown as gaps: "8.5", null, "8.0", "", "7.5"
            // give "8.5 8.0 7.5".
            val grades = listOf(kata.firstGrade, kata.secondGrade, kata.thirdGrade, kata.forthGrade, kata.fifthGrade)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" ")
            // A place such as "2" becomes the prefix "2. "; with no place there is no prefix.
            val place = if (kata.place.isNullOrEmpty()) "" else "${kata.place}. "
            // For example "1. Name - 24.0 (8.5 8.0 7.5)". A null sum leaves an empty spot after
            // the dash.
            addLine("$place${kata.displayName} - ${kata.sum ?: ""} ($grades)")
        }
    }

    private fun addLine(text: String) {
        val line = AppCompatTextView(this)
        line.text = text
        // setPadding takes pixels, so this spacing does not scale with screen density.
        line.setPadding(16, 8, 16, 8)
        resultsContainer.addView(line)
    }

    /**
     * Both failure callbacks only hide the progress bar and show a toast; the spinner and the
     * results keep whatever they showed before.
     */
    override fun showError() {
        progressBar.visibility = View.GONE
        FormUtils.showServerReplyErrorToast(this)
    }

    override fun showFailure() {
        progressBar.visibility = View.GONE
        FormUtils.showServerUnreachableToast(this)
    }

    companion object {
        private const val TAG = "BracketKataActivity"
    }
}
