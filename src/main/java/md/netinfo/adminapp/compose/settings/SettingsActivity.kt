/*
 * Shows the settings screen by inflating a drawer layout, setting up navigation, preparing the
 * SettingsViewModel, rendering SettingsScreen in the Compose view under the country's theme, and
 * toasting a countdown from the view model's click count.
 */
package md.netinfo.adminapp.compose.settings

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeDrawerBinding
import dto.CountryProvider
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import theme.ksnkTheme
import java.util.EnumSet

@AndroidEntryPoint
class SettingsActivity : SettingsBaseActivity() {

    private val viewModel: SettingsViewModel by viewModels()

    private lateinit var binding: ComposeDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")

        super.onCreate(savedInstanceState)

        // binding
        binding = ComposeDrawerBinding.inflate(layoutInflater)
        // Must come before findViewById below, which only finds the navigation view once the
        // content view is set.
        setContentView(binding.root)
        setupNavigation(
            binding.drawer,
            findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        // Runs before setContent, so the country value is set up before SettingsScreen is first
        // composed.
        viewModel.initCountryValue(this)

        binding.composeView.setContent {
            ksnkTheme(CountryProvider.isLightTheme(this)) {
                SettingsScreen(viewModel)
            }
        }

        // Counts down the remaining taps once the click count reaches 5
        viewModel.clickCount.observe(this) {
            // A count of 5 shows "1" and 6 shows "0"; other counts show nothing.
            if (it in 5..6) {
                Toast.makeText(this, (6 - it).toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val TAG = "SettingsActivity"
    }
}
