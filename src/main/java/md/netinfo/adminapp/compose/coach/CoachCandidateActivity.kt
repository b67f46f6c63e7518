/*
 * Shows one coach candidate together with a tournament in a Compose screen hosted inside a drawer
 * layout. onCreate inflates the binding, sets up navigation, then copies the serialized "coach"
 * and "tournament" intent extras into two LiveData holders. The Compose content observes both
 * holders and draws CoachCandidateScreen only when both hold values; otherwise it logs an error
 * and closes the activity.
 */
package md.netinfo.adminapp.compose.coach

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import coaches.Coach
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeFragmentDrawerBinding
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import theme.ksnkTheme
import tournament.Tournament2
import java.util.EnumSet

@AndroidEntryPoint
class CoachCandidateActivity : HiltCoachCandidateActivity() {
    companion object {
        internal const val TAG = "CoachCandidate"
    }

    private lateinit var binding: ComposeFragmentDrawerBinding
    /**
     * Each holder is filled at most once, from extras; a missing extra or one of another type
     * makes the as? cast null, so the holder stays empty.
     */
    private var coachCandidate: MutableLiveData<Coach> = MutableLiveData()
    private var tournamentModel: MutableLiveData<Tournament2> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ComposeFragmentDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passes null and an empty EnumSet, so no menu options are requested.
        setupNavigation(
            binding.drawer,
            findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        (intent?.extras?.getSerializable("coach") as? Coach)?.let {
            coachCandidate.value = it
        }

        (intent?.extras?.getSerializable("tournament") as? Tournament2)?.let {
            tournamentModel.value = it
        }

        setBackNavigationEnabled(true)
        // The values are set before setContent, so observeAsState starts from them and the first
        // composition already sees both models.
        binding.composeView.setContent {
            val coachCandidateState by coachCandidate.observeAsState()
            val tournamentModelState by tournamentModel.observeAsState()
            // The coach is checked first, so when both extras are absent only the coach error is
            // logged before finish().
            coachCandidateState?.let { coach ->
                tournamentModelState?.let { tournament ->
                    ksnkTheme(true) {
                        CoachCandidateScreen(coach, tournament)
                    }
                } ?: run {
                    Log.e(TAG, "tournament model is null!")
                    finish()
                }
            } ?: run {
                Log.e(TAG, "coach candidate is null!")
                finish()
            }

        }
    }
}
