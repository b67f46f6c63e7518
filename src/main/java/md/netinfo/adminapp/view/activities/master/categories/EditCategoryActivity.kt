/*
 * Screen for creating or editing a category. It reads an optional category from the launching
 * intent, shows a Compose form inside a drawer layout, and passes that category to the view model.
 * It then watches the view model's messages, showing each as a toast, and closes once the
 * send-success message arrives.
 */
package md.netinfo.adminapp.view.activities.master.categories

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import domain.Category
import app.ui.binding.ComposeDrawerBinding
import java.util.EnumSet
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.MenuHelper
import theme.ksnkTheme

@AndroidEntryPoint
class EditCategoryActivity : HiltEditCategoryActivity() {
    private val viewModel: EditCategoryViewModel by viewModels()

    private lateinit var binding: ComposeDrawerBinding

    // null when a new category is being created
    private var category: Category? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")

        super.onCreate(savedInstanceState)

        binding = ComposeDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation(binding.drawer,  findViewById(R.id.navigationView), null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))

        setBackNavigationEnabled(true)

        // If the extra is missing or holds another type, category stays null, which puts the
        // screen flag, the title and the initial values into create mode.
        category = intent?.extras?.getSerializable("EXTRA_CATEGORY") as? Category

        binding.composeView.setContent {
            ksnkTheme(true) {
                EditCategoryScreen(category == null, viewModel)
            }
        }

        viewModel.fetchCategoryTypes()

        supportActionBar?.setTitle(
            if (category == null) {
                R.string.title_create_category
            } else {
                R.string.title_edit_category
            }
        )

        viewModel.updateInitialValues(category)

        viewModel.errorMessage.observe(this, { message ->
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()

                // Only the success message ends the activity; any other message leaves the form
                // open so the user can try again.
                if (message == R.string.category_data_send_ok) {
                    finish()
                }
            }

        })

    }

    companion object {
        private const val TAG = "EditCategoryActivity"
    }
}
