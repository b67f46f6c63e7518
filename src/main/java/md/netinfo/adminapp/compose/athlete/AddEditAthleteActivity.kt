/*
 * Hosts a Compose athlete form inside a drawer layout with a floating save button, and either
 * creates a new athlete or edits one passed in the intent extras. The view model is seeded before
 * its snack message is observed. Each message is shown as a long toast, and only the saved message
 * returns the current athlete as RESULT_OK and closes the screen.
 */
package md.netinfo.adminapp.compose.athlete

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import app.ui.binding.ComposeDrawerFabBinding
import dagger.hilt.android.AndroidEntryPoint
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import model.Athlete
import theme.ksnkTheme
import java.util.EnumSet

@AndroidEntryPoint
class AddEditAthleteActivity : AddEditAthleteHiltActivity() {

    /**
     * Scoped to this activity by viewModels(), so the form state outlives configuration changes
     * while the activity exists.
     */
    private val viewModel: AthleteViewModel by viewModels()
    private lateinit var binding: ComposeDrawerFabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ComposeDrawerFabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The empty EnumSet adds no extra menu options to the drawer.
        setupNavigation(
            binding.drawer,
            findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        binding.composeView.setContent {
            ksnkTheme(true) {
                AddEditAthleteScreen(viewModel)
            }
        }

        // The typed getSerializable overload only exists from API 33 on
        val athlete = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("EXTRA_ATHLETE", Athlete::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("EXTRA_ATHLETE") as? Athlete
            }
        }
        // Missing extras, or a value that is not an Athlete, give null here, so the form starts
        // from a blank Athlete and keeps the default title.
        if (athlete != null) {
            viewModel.initAthlete(athlete)
            supportActionBar?.title = getString(R.string.title_activity_athlete_edit)
        } else {
            viewModel.initAthlete(Athlete())
        }

        // With this activity as owner, messages arrive only while it is started, and a null value
        // shows nothing.
        viewModel.snackMessage.observe(this) { handleSaveResult(it) }

        binding.floatingButton.setOnClickListener {
            viewModel.save()
        }
        setBackNavigationEnabled(true)
    }

    private fun handleSaveResult(string: Int?) {
        string?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            // Any other message leaves the screen open so the user can save again.
            if (it == R.string.message_athlete_saved) {
                val resIntent =
                    Intent().apply { putExtra("EXTRA_ATHLETE", viewModel.athlete.value) }
                setResult(RESULT_OK, resIntent)
                finish()
            }
        }
    }

    companion object {
        const val TAG = "AthleteActivity"
    }
}
