/*
 * Lists the master's categories with a type filter, pull-to-refresh, a delete confirmation and an
 * add button, all backed by CategoriesViewModel. Toolbar search text goes to setQuery and dropdown
 * picks go to setCategoryType. The list, the types and the refreshing flag come back as LiveData
 * that the screen observes. The activity only opens the editor, shows and clears error messages,
 * and triggers loading at creation and on restart.
 */
package md.netinfo.adminapp.view.activities.master.categories

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.binding.ComposeDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import domain.Category
import java.util.EnumSet
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KDialogTwoButtons
import md.netinfo.adminapp.compose.common.KDropDown
import md.netinfo.adminapp.utils.IntentKeys
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.view.AdminBaseActivity
import theme.ksnkTheme

/**
 * The master's categories (drawer item "categories"): searched from the toolbar, filtered by type,
 * removed after a confirmation; a row or the add button opens EditCategoryActivity.
 */
@AndroidEntryPoint
class CategoriesActivity : HiltCategoriesActivity() {
    private val viewModel: CategoriesViewModel by viewModels()

    private lateinit var binding: ComposeDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)

        binding = ComposeDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the SEARCH menu option is turned on for this screen; every query change is
        // forwarded to setQuery.
        setupNavigation(
            binding.drawer,
            findViewById(R.id.navigationView),
            AdminBaseActivity.SearchQueryListener { viewModel.setQuery(it) },
            EnumSet.of(MenuHelper.MenuOption.SEARCH)
        )
        supportActionBar?.setTitle(R.string.title_categories)

        binding.composeView.setContent {
            ksnkTheme(true) {
                CategoriesScreen(viewModel, ::openCategory)
            }
        }

        // A message is shown only when non-null and is then cleared in the view model.
        viewModel.errorMessage.observe(this) { message ->
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                viewModel.clearErrorMessage()
            }
        }
        // load runs once per onCreate, while onRestart and pull-to-refresh call loadCategories
        // instead.
        viewModel.load()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from EditCategoryActivity: a saved category shows up in the list.
        viewModel.loadCategories()
    }

    /**
     * A null category opens the editor in create mode.
     */
    private fun openCategory(category: Category?) {
        val intent = Intent(this, EditCategoryActivity::class.java)
        // The extra is added only for an existing category; without it the editor gets no
        // category.
        category?.let { intent.putExtra(IntentKeys.EXTRA_CATEGORY, it) }
        startActivity(intent)
    }

    companion object {
        private const val TAG = "CategoriesActivity"
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesScreen(viewModel: CategoriesViewModel, onOpen: (Category?) -> Unit) {
    val categories by viewModel.categories.observeAsState()
    val categoryTypes by viewModel.categoryTypes.observeAsState(emptyList())
    val isRefreshing by viewModel.isRefreshing.observeAsState(false)
    // Holds the row waiting for confirmation, and a non-null value shows the dialog. It uses
    // remember rather than rememberSaveable, so a pending confirmation is dropped when the
    // activity is recreated.
    var categoryToRemove by remember { mutableStateOf<Category?>(null) }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The first entry is the "all types" label, followed by the type names in
            // categoryTypes order. Whatever KDropDown reports for a pick goes to setCategoryType
            // unchanged.
            KDropDown(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                labelText = stringResource(R.string.category_type_filter),
                listItems = listOf(stringResource(R.string.all_category_types)) + categoryTypes.map { it.name },
                onItemClick = { viewModel.setCategoryType(it) },
                resourceErrorMessage = null
            )
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadCategories() },
                modifier = Modifier.fillMaxSize()
            ) {
                val list = categories
                // As in the coaches list, null means not loaded yet and shows no message; only an
                // empty list shows "no categories".
                if (list != null && list.isEmpty()) {
                    Text(
                        text = stringResource(R.string.no_categories),
                        modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                        fontSize = 18.sp
                    )
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    items(list ?: emptyList()) { category ->
                        CategoryRow(category, { onOpen(category) }, { categoryToRemove = category })
                    }
                }
            }
        }
        // Placed in the Box so it floats over the bottom-right corner of the list. onOpen(null)
        // opens the editor to create a category.
        FloatingActionButton(
            onClick = { onOpen(null) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
        ) {
            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.title_create_category))
        }
    }

    // Both buttons clear the pending row first, so the dialog closes before removal starts. Cancel
    // removes nothing.
    categoryToRemove?.let { category ->
        KDialogTwoButtons(
            title = stringResource(R.string.question_delete_category),
            content = { Text(category.name) },
            firstButtonLabel = stringResource(R.string.dialog_cancel),
            secondButtonLabel = stringResource(R.string.dialog_delete),
            firstDoing = { categoryToRemove = null },
            secondDoing = {
                categoryToRemove = null
                viewModel.removeCategory(category)
            }
        )
    }
}

/**
 * One category: its name and plus name, then type, gender, ages and weight.
 */
@Composable
fun CategoryRow(category: Category, onClick: () -> Unit, onRemove: () -> Unit) {
    Card(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable(onClick = onClick)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(8.dp)) {
                Text(category.name, fontWeight = FontWeight.Bold)
                // The plus name gets its own line only when it is not empty.
                if (category.plusName.isNotEmpty()) Text(category.plusName)
                Text(
                    listOf(
                        category.typeName,
                        category.gender,
                        categoryAges(category),
                        if (category.weight > 0f && category.weight != Float.MAX_VALUE) "${category.weight}" else ""
                    ).filter { it.isNotEmpty() }.joinToString(", "),
                    fontSize = 13.sp
                )
            }
            IconButton(onClick = onRemove) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.dialog_delete))
            }
        }
    }
}

/**
 * "10-11", "18+" or "-11"; 0 and Int.MAX_VALUE mean no bound.
 */
private fun categoryAges(category: Category): String {
    // With ageFrom 0 and ageTo 11, the lower bound is empty and the else branch gives "-11".
    val from = if (category.ageFrom > 0) category.ageFrom.toString() else ""
    val to = if (category.ageTo != Int.MAX_VALUE) category.ageTo.toString() else ""
    // The both-empty case is tested first, so a category with no bounds adds nothing to its row.
    // An upper bound of Int.MAX_VALUE with ageFrom 18 gives "18+".
    return when {
        from.isEmpty() && to.isEmpty() -> ""
        to.isEmpty() -> "$from+"
        else -> "$from-$to"
    }
}
