/*
 * Hosts a Compose screen inside a drawer layout for assigning categories. onCreate checks the two
 * extras, observes the view model's close and toast signals, sets the content and asks the view
 * model to load. The composable only reads AssignCategoriesViewModel's LiveData and sends user
 * actions back to it. Save reads the selection straight from the view model, wraps it and returns
 * it as the activity result.
 */
package md.netinfo.adminapp.view.activities.coach

import android.content.Intent
import android.os.Build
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
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.binding.ComposeDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KCheckBox
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.toDtoList
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import result.ListHolder
import theme.ksnkTheme
import tournament.Tournament2
import java.io.Serializable
import java.util.EnumSet

/**
 * Lets a coach or admin pick the competition categories of the participant under "participant"
 * in the tournament under "tournament"; Save hands them back under "RESULT_CATEGORIES".
 */
@AndroidEntryPoint
class AssignCategoryActivity : Hilt_AssignCategoryActivity() {

    /**
     * Created by viewModels(), so it outlives a rotation while this activity is recreated.
     */
    private val viewModel: AssignCategoriesViewModel by viewModels()
    private lateinit var binding: ComposeDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ComposeDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation(
            binding.drawer,
            findViewById<KSNKNavigationView>(R.id.nav_view),
            null,
            EnumSet.of(MenuHelper.MenuOption.NONE)
        )

        // Read through extra(), which uses the getter that suits the API level.
        val tournament = extra<Tournament2>("tournament")
        val participant = extra<Participant2>("participant")
        // Both are needed to pick categories, so without them the screen closes.
        if (tournament == null || participant == null) {
            Log.e(TAG, "tournament or participant is null!")
            finish()
            return
        }

        // Only an explicit false closes the screen; true and null are ignored.
        viewModel.activityState.observe(this) { if (it == false) finish() }
        // A null message is skipped, so clearing the message shows nothing.
        viewModel.toastMessage.observe(this) { message ->
            message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        }

        binding.composeView.setContent {
            ksnkTheme(true) {
                AssignCategoryScreen(viewModel) { saveAndClose() }
            }
        }
        // Runs on every onCreate, so a recreated activity asks the retained view model to load
        // again.
        viewModel.loadData(tournament, participant)
    }

    private fun saveAndClose() {
        // A null selection becomes an empty list, so Save with nothing chosen still returns
        // RESULT_OK with an empty holder.
        val selected = viewModel.selectedCategories.value.orEmpty()
        // The selection is converted to DTOs and copied into an ArrayList before it is wrapped for
        // the intent.
        val categories = ListHolder(ArrayList(selected.toDtoList()))
        setResult(RESULT_OK, Intent().putExtra(RESULT_CATEGORIES, categories))
        finish()
    }

    /**
     * T is erased, so the as? cast only checks for Serializable. It gives null for a missing
     * extra, but a Serializable of another type passes here and fails only where the value is used
     * as T.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun <T : Serializable> extra(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getter is used, asked for Serializable because T cannot be
            // named at runtime.
            intent.getSerializableExtra(key, Serializable::class.java) as? T
        } else {
            intent.getSerializableExtra(key) as? T
        }

    companion object {
        private const val TAG = "AssignCategoryActivity"
        /**
         * Public so the calling screen can read the result under the same key.
         */
        const val RESULT_CATEGORIES = "RESULT_CATEGORIES"
    }
}

/** The category types, the chosen categories and those still to choose, with the team id field. */
@Composable
private fun AssignCategoryScreen(viewModel: AssignCategoriesViewModel, onSave: () -> Unit) {
    // Starts as true, so the progress indicator shows until the first value arrives.
    val isRefreshing by viewModel.isRefreshing.observeAsState(true)
    val categoryTypes by viewModel.categoryTypes.observeAsState(emptyList())
    val selected by viewModel.selectedCategories.observeAsState(mutableListOf())
    val forSelection by viewModel.categoriesForSelection.observeAsState(emptyList())
    val showTeamId by viewModel.isShowTeamId.observeAsState(false)
    // remember keeps the typed team id across recompositions but not across recreation of the
    // activity.
    var teamId by remember { mutableStateOf("") }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Drawn above the content rather than replacing it, so the lists stay usable while
        // loading.
        if (isRefreshing) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // Starts checked on screen whatever the view model holds, and each toggle is sent to
        // setAutoSelection.
        KCheckBox(
            initValue = true,
            name = stringResource(id = R.string.label_auto_selection),
            onChangeValue = { viewModel.setAutoSelection(it) }
        )
        Text(text = stringResource(id = R.string.label_category_types))
        Row {
            // One button per category type, in the view model's order.
            categoryTypes.forEach { type ->
                TextButton(onClick = { viewModel.selectCategoryType(type) }) { Text(text = type.name) }
            }
        }
        // The team id row appears only while isShowTeamId is true.
        if (showTeamId) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = teamId,
                    onValueChange = { teamId = it },
                    label = { Text(text = stringResource(id = R.string.hint_team_id)) }
                )
                // The text is sent as typed, untrimmed and possibly empty, and the field keeps its
                // value after the tap.
                TextButton(onClick = { viewModel.assignTeam(teamId) }) {
                    Text(text = stringResource(id = R.string.button_assign_team))
                }
            }
        }
        Text(text = stringResource(id = R.string.label_selected_categories))
        // The selected categories are a plain list inside the column, each with a remove button.
        selected.forEach { category ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = category.categoryName, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.removeCategory(category) }) {
                    Text(text = stringResource(id = R.string.button_remove))
                }
            }
        }
        Text(text = stringResource(id = R.string.label_available_categories))
        // weight(1f) gives the available list the leftover height, which keeps Save at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // A tap anywhere on the row selects that category.
            items(forSelection) { category ->
                Text(
                    text = category.categoryName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.selectCategory(category) }
                        .padding(vertical = 8.dp)
                )
            }
        }
        // onSave is the activity's saveAndClose.
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.button_save))
        }
    }
}
