/*
 * Shows a searchable Compose list of athletes in a drawer layout with a floating add button. The
 * drawer's search queries go to the view model's filter. The add button builds a default athlete
 * from CountryProvider values and launches the editor contract, which is registered in onCreate as
 * the result API requires. An athlete returned by the editor goes to updateAthlete, and the view
 * model's snack messages appear as long toasts.
 */
package md.netinfo.adminapp.compose.athletes

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeDrawerFabBinding
import dto.CountryProvider
import java.util.EnumSet
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.athlete.AthleteEditorContract
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.AdminBaseActivity
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import model.Athlete
import time.DateDefaults
import theme.ksnkTheme

@AndroidEntryPoint
class AthletesActivity : AthletesBaseActivity() {
	
	/**
	 * Scoped to this activity, so the Compose screen receives the same instance and sees the same
	 * filter and data.
	 */
	private val viewModel: AthletesViewModel by viewModels()
	
	private lateinit var binding: ComposeDrawerFabBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		Log.d(TAG, "onCreate()")
		super.onCreate(savedInstanceState)
		
		binding = ComposeDrawerFabBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.floatingButton.setImageResource(R.drawable.plus48)
		
		// Only the search menu option is enabled, and every query change is forwarded to
		// applyFilter.
		setupNavigation(
			binding.drawer,
			findViewById<KSNKNavigationView>(R.id.navigationView),
			object : AdminBaseActivity.SearchQueryListener {
				override fun onQueryChanged(query: String) {
					viewModel.applyFilter(query)
				}
			},
			EnumSet.of(MenuHelper.MenuOption.SEARCH)
		)
		
		// Регистрация контракта для добавления/редактирования спортсменов
		val activityResult = registerForActivityResult(AthleteEditorContract()) { athlete: Athlete? ->
			athlete?.also(viewModel::updateAthlete)
		}
		
		// Настраиваем FAB для добавления нового спортсмена
		binding.floatingButton.setOnClickListener {
			val birthsDate = DateDefaults.now()
			val country = CountryProvider.getCountry(this)
			// Missing location parts become empty strings, while country and gender are passed as
			// returned.
			val city = CountryProvider.getCity(this) ?: ""
			val region = CountryProvider.getRegion(this) ?: ""
			val district = CountryProvider.getDistrict(this) ?: ""
			// Age text that is not an integer, for example an empty string, gives an age category
			// of 0.
			val categoryAge = CountryProvider.getAgeText(this).toIntOrNull() ?: 0
			val gender = CountryProvider.getGender(this)
			val sports = CountryProvider.getTeam(this)
			activityResult.launch(Athlete.create(birthsDate, country, city, region, district, categoryAge, gender, sports))
		}
		
		// Настраиваем Compose-контент
		binding.composeView.setContent {
			ksnkTheme {
				AthletesScreen(
					viewModel = viewModel,
					athleteActivityLauncher = activityResult
				)
			}
		}
		
		viewModel.snackMessage.observe(this) {
			it?.also {
				Toast.makeText(this@AthletesActivity, it, Toast.LENGTH_LONG).show()
			}
		}
		// Called last, after the toast observer and the content are set up.
		viewModel.fetchAthletes()
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		Log.d(TAG, "onOptionsItemSelected()")
		// No menu item is handled here, so every selection falls through to the base activity.
		return when (item.itemId) {
			else                   -> super.onOptionsItemSelected(item)
		}
	}
	
	companion object {
		const val TAG = "AthletesActivity"
	}
}
