/*
 * Shows a pull-to-refresh list of a tournament's coach candidates, fed by CoachesViewModel's
 * LiveData. The activity reads the Tournament2 from the intent, then gives the screen lambdas that
 * carry its id: refresh reloads the list, a switch toggles one coach's participation, and tapping
 * a card opens the candidate screen with both coach and tournament. Loading starts once in
 * onCreate, and errors come back as toasts.
 */
package md.netinfo.adminapp.view.activities.master

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.binding.ComposeDrawerBinding
import coaches.Coach
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.coach.CoachCandidateActivity
import md.netinfo.adminapp.utils.IntentKeys
import md.netinfo.adminapp.utils.MenuHelper
import theme.ksnkTheme
import tournament.Tournament2

/**
 * The coaches who asked to take part in a tournament (extra "tournament"): approve or disapprove
 * each one, or open one in CoachCandidateActivity.
 */
@AndroidEntryPoint
class CoachesActivity : HiltCoachesActivity() {
    private val viewModel: CoachesViewModel by viewModels()

    private lateinit var binding: ComposeDrawerBinding

    /**
     * Assigned in onCreate before setContent and before the first load, which are the only places
     * that read it. When the extra is missing, the activity finishes with it still unset, and
     * nothing reads it.
     */
    private lateinit var tournament: Tournament2

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)

        binding = ComposeDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation(binding.drawer, findViewById(R.id.navigationView), null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))

        // The safe cast turns both a missing extra and a value of another type into null, which
        // closes the screen.
        val tournamentData = intent?.getSerializableExtra(IntentKeys.TOURNAMENT) as? Tournament2
        if (tournamentData == null) {
            Log.e(TAG, "finish(): no tournament")
            finish()
            return
        }
        tournament = tournamentData
        setBackNavigationEnabled(true)
        supportActionBar?.setTitle(R.string.title_coach_candidates)

        binding.composeView.setContent {
            ksnkTheme(true) {
                CoachesScreen(
                    viewModel,
                    onRefresh = { viewModel.getCoachesFromServer(tournament.id) },
                    onToggle = { viewModel.toggleParticipationStatus(tournament.id, it.id) },
                    onOpen = ::openCoach
                )
            }
        }
        // Null messages are skipped. The message is not cleared here, so the LiveData keeps its
        // last value.
        viewModel.errorMessage.observe(this) { message ->
            message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        }
        // The first load runs on every onCreate, including after a configuration change.
        viewModel.getCoachesFromServer(tournament.id)
    }

    private fun openCoach(coach: Coach) {
        val intent = Intent(this, CoachCandidateActivity::class.java)
        // Both objects go as extras, so the candidate screen gets the tournament without looking
        // it up again.
        intent.putExtra(IntentKeys.COACH, coach)
        intent.putExtra(IntentKeys.TOURNAMENT, tournament)
        startActivity(intent)
    }

    companion object {
        private const val TAG = "CoachesActivity"
    }
}

/**
 * Keeps no state of its own. The list and the refreshing flag come from the view model, and every
 * action goes out through the passed lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoachesScreen(
    viewModel: CoachesViewModel,
    onRefresh: () -> Unit,
    onToggle: (Coach) -> Unit,
    onOpen: (Coach) -> Unit
) {
    val coaches by viewModel.coaches.observeAsState()
    val refreshing by viewModel.refreshing.observeAsState(false)
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        // The local copy allows the smart cast. A null list means nothing has loaded yet and shows
        // no message; only an empty list shows "no candidates".
        val list = coaches
        if (list != null && list.isEmpty()) {
            Text(
                stringResource(R.string.no_coach_candidates),
                Modifier.fillMaxWidth().padding(top = 40.dp),
                fontSize = 18.sp
            )
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(list ?: emptyList()) { coach ->
                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clickable { onOpen(coach) }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f).padding(8.dp)) {
                            Text("${coach.firstName} ${coach.lastName}", fontWeight = FontWeight.Bold)
                            Text(listOf(coach.email, coach.phone).filter { it.isNotEmpty() }.joinToString(", "), fontSize = 13.sp)
                            Text(
                                stringResource(if (coach.active) R.string.participation_approved else R.string.participation_not_approved),
                                fontSize = 13.sp
                            )
                        }
                        // The switch shows coach.active from the list. onCheckedChange ignores the
                        // new value and only asks for a toggle, so the switch moves only when the
                        // view model posts an updated list.
                        Switch(
                            checked = coach.active,
                            onCheckedChange = { onToggle(coach) },
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                }
            }
        }
    }
}
