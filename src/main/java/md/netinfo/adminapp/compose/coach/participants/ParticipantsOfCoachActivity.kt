/*
 * Activity that shows the Compose screen for one coach's participants in one tournament, inside a
 * drawer layout. onCreate reads the coach and tournament from the intent extras into the ViewModel
 * and closes the activity if the ViewModel reports missing data. It then sets the themed Compose
 * content, passing it the same ViewModel, and starts loading.
 */
package md.netinfo.adminapp.compose.coach.participants

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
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
class ParticipantsOfCoachActivity : HiltParticipantsOfCoachActivity() {

    /**
     * Created by viewModels(), so it is kept across configuration changes and shared with the
     * Compose screen.
     */
    private val viewModel: ParticipantsOfCoachViewModel by viewModels()
    private lateinit var binding: ComposeFragmentDrawerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ComposeFragmentDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation(
            binding.drawer, findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        (intent?.extras?.getSerializable("coach") as? Coach)?.let { coach ->
            viewModel.setCoach(coach)
        }
        (intent?.extras?.getSerializable("tournament") as? Tournament2)?.let { tournament ->
            viewModel.setTournament(tournament)
        }
        // A missing extra, or one of the wrong type, is skipped silently by the safe casts above,
        // so this check is where that case is caught.
        if (!viewModel.hasRequiredData()) {
            Log.e(TAG, "Initiated data isn't enough")
            finish()
        }
        setBackNavigationEnabled(true)

        binding.composeView.setContent {
            ksnkTheme(true) {
                ParticipantsOfCoachScreen(viewModel = viewModel)
            }
        }
        viewModel.loadData()
    }

    companion object {
        internal const val TAG = "ParticipantsOfCoach"
    }
}
