/*
 * Shows a tournament's attachments in a Compose list, loaded through AttachmentsPresenter each
 * time the activity resumes while a network is available. The presenter answers through the inner
 * PresenterCallback, which writes into the attachments and isDownloading state holders that the
 * list observes, so results reach the screen without explicit redraws. The tournament must be read
 * from the intent extras in onCreate before the lazily built presenter is first touched, since the
 * presenter captures tournament.id. Downloads check for storage permission first; when it must be
 * requested, the attachment id is kept in _attachmentId and the download continues in
 * onRequestPermissionsResult.
 */
package md.netinfo.adminapp.view.activities.master

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import network.api.MobileApi
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeFragmentBinding
import tournament.Tournament2
import dto.CountryProvider
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.presenter.master.AttachmentsPresenter
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.NetworkUtils
import md.netinfo.adminapp.utils.dialogs.DialogUtils
import md.netinfo.adminapp.view.activities.master.HiltAttachmentsActivity
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import md.netinfo.adminapp.view.activities.registration.TournamentFragment
import model.Attachment
import java.util.EnumSet

@AndroidEntryPoint
class AttachmentsActivity : HiltAttachmentsActivity(), AttachmentsActivity2 {

    companion object {
        private val TAG = AttachmentsActivity::class.simpleName
    }

    @Inject
    lateinit var apiInterface: MobileApi

    private lateinit var binding: ComposeFragmentBinding
    private lateinit var tournament: Tournament2

    private var _attachmentId: String? = null

    /**
     * Built on first access rather than at construction, because apiInterface is injected and
     * tournament is assigned only during onCreate.
     */
    private val attachmentsPresenter by lazy {
        AttachmentsPresenter(PresenterCallback(this), tournament.id, apiInterface)
    }

    /**
     * Set to true before a load starts and reset by the load, failure, network and permission
     * callbacks; the file-save callbacks leave it alone.
     */
    private val isDownloading = mutableStateOf(false)
    private val attachments = mutableStateOf<List<Attachment>>(ArrayList())

    private fun setupViews() {
        // The state holders themselves are passed rather than their values, so later writes from
        // PresenterCallback recompose the list.
        binding.composeView.setContent {
            AttachmentsList(attachments, isDownloading, attachmentsPresenter, this)
        }

        // The add button appears only when CountryProvider.isTablet returns true, and it opens
        // AttachmentActivity with the id under "tournament_id".
        if (CountryProvider.isTablet(this)) {
            binding.fab.visibility = View.VISIBLE

            binding.fab.setOnClickListener {
                val intent = Intent(this, AttachmentActivity::class.java)
                intent.putExtra("tournament_id", tournament.id)
                startActivity(intent)
            }
        } else
            binding.fab.visibility = View.GONE
    }

    /**
     * When offline, only a toast is shown and the current list and loading flag stay as they are.
     */
    private fun loadAttachmentsIfConnected() {
        if (NetworkUtils.isNetworkAvailable(this@AttachmentsActivity)) {
            isDownloading.value = true
            attachmentsPresenter.loadAttachments(CountryProvider.getToken(this))
        } else FormUtils.showNoInternetToast(this)
    }

    /**
     * The presenter call runs only from the dialog's confirm action, and the token is fetched at
     * that moment.
     */
    override fun onDeleteAttachment(attachmentId: String) {
        DialogUtils
                .createConfirmDialog(this, R.string.questionDeleteTitlePaidService, R.string.questionDeleteTextPaidService) { _, _ ->
                    attachmentsPresenter.deleteAttachment(CountryProvider.getToken(this), attachmentId)
                }.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)

        binding = ComposeFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation(binding.drawerLayout, findViewById<KSNKNavigationView>(2131296848), null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))

        // A missing "tournament" extra yields null here and leads to the else branch below.
        val tournamentData = intent?.extras?.get("tournament") as Tournament2?

        if (tournamentData != null) {
            tournament = tournamentData
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, TournamentFragment.newInstance(tournamentData))
                    .commit()
        } else {
            Log.e(TAG, "finish(): can't process files without tournament data")
            finish()
        }
        setupViews()
    }

    /**
     * Each callback writes to the activity's Compose state, so results from the presenter show up
     * in the list built in setupViews.
     */
    private inner class PresenterCallback(
            private val activity: AttachmentsActivity
    ) : AttachmentsPresenter.PresenterCallback {
        override fun onAttachmentsLoaded(data: List<Attachment>) {
            activity.attachments.value = data
            activity.isDownloading.value = false
        }

        /**
         * The list is emptied so that items from an earlier successful load are not left on screen
         * after a failure.
         */
        override fun onLoadFailed() {
            FormUtils.showToast(activity, R.string.ErrorPaidServicesLoad)
            activity.isDownloading.value = false
            activity.attachments.value = emptyList()
        }

        override fun onFileSaved(filename: String) {
            Toast.makeText(activity, "Saved to $filename", Toast.LENGTH_LONG).show()
        }

        override fun onFileSaveFailed(filename: String) {
            Toast.makeText(activity, "Can't save file", Toast.LENGTH_LONG).show()
        }

        /**
         * Unlike onLoadFailed, this keeps the current list and only stops the loading indicator.
         */
        override fun onNetworkError() {
            FormUtils.showNoInternetToast(activity)
            activity.isDownloading.value = false
        }

        override fun onPermissionDenied() {
            FormUtils.showToast(activity, 2131886156)
            activity.isDownloading.value = false
        }
    }

    /**
     * Links the requestPermissions call in onDownloadAttachment to the result check below; results
     * for other request codes get no handling here beyond super.
     */
    private val PERMISSION_REQUEST_WRITE_STORAGE = 234

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_WRITE_STORAGE) {
            // A grant counts only when exactly one result came back and it is granted;
            // _attachmentId is not cleared afterwards, so it keeps the last pending id.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (_attachmentId != null)
                    attachmentsPresenter.downloadAttachment(CountryProvider.getToken(this), _attachmentId!!)
            } else {
                Toast.makeText(this, R.string.Cancel, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reloading on every resume also refreshes the list after returning from AttachmentActivity.
     */
    override fun onResume() {
        super.onResume()
        loadAttachmentsIfConnected()
    }

    override fun onDownloadAttachment(attachmentId: String) {
        // With permission already held, the download starts at once and _attachmentId is not
        // touched.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            attachmentsPresenter.downloadAttachment(CountryProvider.getToken(this), attachmentId)
        } else {
            // remembered until the permission request result arrives
            _attachmentId = attachmentId
            // When a rationale is due, the same R.string.Cancel toast used for a denial appears
            // before the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.Cancel, Toast.LENGTH_LONG).show()
            }
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_WRITE_STORAGE)
        }
    }
}
