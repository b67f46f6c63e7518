/*
 * Hosts the add/edit event screen, with a drawer layout that has no menu options and a Compose
 * view that renders EventScreen over AddEditEventViewModel. An Event2 passed in the "EXTRA_EVENT"
 * extra puts the screen in edit mode: it seeds the view model and retitles the action bar. The
 * activity reacts to the view model's LiveData. A saved-message toast sends the current event back
 * with RESULT_OK, and a true confirm-dialog flag shows a discard prompt. A back press finishes
 * with RESULT_CANCELED only when the view model reports no changes.
 */
package md.netinfo.adminapp.compose.event

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeFragmentDrawerBinding
import java.io.Serializable
import java.util.EnumSet
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.dialogs.DialogUtils
import md.netinfo.adminapp.compose.event.EventBaseActivity
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import domain.core.event.Event2
import theme.ksnkTheme

@AndroidEntryPoint
class AddEditEventActivity : EventBaseActivity() {

    companion object {
        internal const val TAG = "AddEditEvent"
    }

    private val viewModel: AddEditEventViewModel by viewModels()

    private lateinit var binding: ComposeFragmentDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ComposeFragmentDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation(
            binding.drawer,
            findViewById<KSNKNavigationView>(R.id.navigationView),
            null,
            EnumSet.noneOf(MenuHelper.MenuOption::class.java)
        )

        intent?.extras?.let {
            val event: Event2? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // API 33 and above use the typed lookup. Older versions cast safely, so a
                    // missing or non-Event2 value gives null and the screen stays in add mode.
                    it.getSerializable("EXTRA_EVENT", Event2::class.java)
                else
                    it.getSerializable("EXTRA_EVENT") as? Event2

            event?.let {
                viewModel.setInitEvent(it)
                supportActionBar?.title = getString(R.string.ab_edit_event)
            }
        }

        viewModel.toastMessage.observe(this) { message ->
            message?.let {
                Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
                // Only the saved message closes the screen. Every other message is just shown as a
                // toast.
                if (message == R.string.msg_event_saved) {
                    val resultIntent = Intent()
                    // The result uses the same "EXTRA_EVENT" key as the incoming extra.
                    resultIntent.putExtra("EXTRA_EVENT", viewModel.event.value as Serializable?)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With unsaved changes, the press is consumed here and nothing more happens,
                // because this callback stays enabled.
                if (!viewModel.hasChanges()) {
                    Log.d(TAG, "handleOnBackPressed: not necessary to show confirm dialog...")
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        })

        viewModel.isShowConfirmDialog.observe(this) { isShow ->
            if (isShow == true) {
                DialogUtils.createTwoButtonDialog(
                    this,
                    R.string.dialog_confirm_discard_changes_title,
                    R.string.dialog_confirm_discard_changes_msg,
                    { dialogIf: DialogInterface, _: Int ->
                        viewModel.setShowConfirmDialog(false)
                        dialogIf.dismiss()
                        setResult(RESULT_CANCELED)
                        finish()
                    },
                    { dialogIf: DialogInterface, _: Int ->
                        viewModel.setShowConfirmDialog(false)
                        dialogIf.dismiss()
                    }).show()
            }
        }

        binding.composeView.setContent {
            ksnkTheme {
                EventScreen(viewModel)
            }
        }
    }
}
