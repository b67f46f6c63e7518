/*
 * Builds a drawer screen whose Compose content shows a selector and a category list, plus three
 * dialogs, all reading one shared view model. onCreate inflates the binding, wires navigation with
 * an empty menu option set, passes any tournament extra to the model, starts the tatami and
 * category fetches, then sets the content. Error ids posted by the model are turned into long
 * toasts.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeDrawerBinding
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import tournament.Tournament2
import theme.ksnkTheme
import java.util.EnumSet

@AndroidEntryPoint
class AddTatamiesCategoriesActivity : TatamiesActivityHiltBase() {
    private lateinit var binding: ComposeDrawerBinding
    private val taltelorViewModel: TaltelorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)

        binding = ComposeDrawerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The !! makes a layout without navigationView fail here with a NullPointerException
        // rather than later inside setupNavigation.
        val navigationView: KSNKNavigationView = findViewById(R.id.navigationView)!!
        setupNavigation(binding.drawer, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))

        // The safe cast yields null for a missing extra or one of another type; setTournament is
        // then skipped, but both fetches below still run.
        val t = intent.getSerializableExtra("tournament") as? Tournament2
        t?.let { taltelorViewModel.setTournament(it) }

        taltelorViewModel.fetchTatamies()
        taltelorViewModel.fetchCategories()
        binding.composeView.setContent {
            ksnkTheme(true) {
                Column(Modifier.fillMaxWidth()) {
                    TaltelorSelector(taltelorViewModel)
                    CategoriesListForViewModel(taltelorViewModel)
                }
                TaltelorLinkDialog(taltelorViewModel)
                TaltelorDeletionDialog(taltelorViewModel)
                ParticipantsRemainingDialog(taltelorViewModel)
            }
        }

        // The observer follows this activity's lifecycle, and showMessage ignores null ids, so
        // posting null never shows a toast.
        taltelorViewModel.getErrorMessage.observe(this) { errorId: Int? ->
            showMessage(
                activity = this,
                messageId = errorId
            )
        }
    }

    companion object {
        private const val TAG = "TatamiesCategories"
        private fun showMessage(activity: AddTatamiesCategoriesActivity, messageId: Int?) {
            messageId?.let {
                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            }
        }
    }
}
