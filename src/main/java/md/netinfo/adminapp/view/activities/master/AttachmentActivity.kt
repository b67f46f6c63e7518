/*
 * Lets the user pick any file, give it a name and set two visibility flags, then sends it as one
 * multipart request to the tournament named in the intent. All form state lives in Compose mutable
 * states owned by the activity, so the picker callback and the Retrofit callbacks redraw the form
 * just by writing them. upload validates the input, reads the whole file into memory, sets
 * isUploading and enqueues the call. The callback then clears the flag and either finishes the
 * activity or shows a toast.
 */
package md.netinfo.adminapp.view.activities.master

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.binding.ComposeDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import dto.CountryProvider
import java.util.EnumSet
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.FormTextField
import md.netinfo.adminapp.data.model.BaseResponse
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.IntentKeys
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.NetworkUtils
import network.api.MobileApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import theme.ksnkTheme

/**
 * Uploads one file to a tournament (extra "tournament_id") with upload_file: a picked file, its
 * shown name and who may see it; closes once the server took it.
 */
@AndroidEntryPoint
class AttachmentActivity : HiltAttachmentActivity() {

    /**
     * Hilt fills this field during super.onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var apiInterface: MobileApi

    private lateinit var binding: ComposeDrawerBinding

    private var tournamentId: String? = null

    /**
     * These are plain activity fields rather than remembered state: they survive recomposition but
     * start over when the activity is recreated.
     */
    private val name = mutableStateOf("")
    private val nameError = mutableStateOf<Int?>(null)
    private val fileUri = mutableStateOf<Uri?>(null)
    private val fileName = mutableStateOf("")
    /**
     * Both flags start checked, so by default the request sends "1" for each.
     */
    private val allowAll = mutableStateOf(true)
    private val allowCoachIn = mutableStateOf(true)
    private val isUploading = mutableStateOf(false)

    /**
     * registerForActivityResult must run before the activity starts, which is why it is a property
     * initializer. A cancelled pick returns null and leaves the form as it was. The picked file's
     * name fills the name field only if nothing was typed there yet: picking "rules.pdf" into an
     * empty form sets both the label and the name to "rules.pdf".
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            fileUri.value = uri
            fileName.value = displayName(uri)
            if (name.value.isEmpty()) name.value = fileName.value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ComposeDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation(binding.drawer, findViewById(R.id.navigationView), null, EnumSet.noneOf(MenuHelper.MenuOption::class.java))

        // Without a tournament id there is nothing to attach the file to, so the activity closes
        // before any content is set.
        tournamentId = intent?.getStringExtra(IntentKeys.TOURNAMENT_ID)
        if (tournamentId == null) {
            Log.e(TAG, "finish(): no tournament id")
            finish()
            return
        }
        setBackNavigationEnabled(true)
        supportActionBar?.setTitle(R.string.title_upload_attachment)
        binding.composeView.setContent {
            ksnkTheme(true) {
                AttachmentForm()
            }
        }
    }

    @Composable
    private fun AttachmentForm() {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            FormTextField(
                value = name.value,
                onValueChange = {
                    name.value = it
                    nameError.value = null
                },
                label = stringResource(R.string.attachment_name),
                required = true,
                errorMessage = nameError.value
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = { pickFile.launch("*/*") }, enabled = !isUploading.value) {
                    Text(stringResource(R.string.choose_file))
                }
                Text(fileName.value, Modifier.padding(start = 8.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = allowAll.value, onCheckedChange = { allowAll.value = it })
                Text(stringResource(R.string.attachment_allow_all))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = allowCoachIn.value, onCheckedChange = { allowCoachIn.value = it })
                Text(stringResource(R.string.attachment_allow_coach_in))
            }
            if (isUploading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                // While uploading, the spinner replaces this button, so a second request cannot be
                // enqueued. The button stays disabled until a file is picked.
                Button(onClick = ::upload, enabled = fileUri.value != null, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.upload))
                }
            }
        }
    }

    private fun upload() {
        // Returns silently when no file is chosen; normally the button's enabled flag already
        // prevents this.
        val uri = fileUri.value ?: return
        // A name of only spaces counts as empty. The error stays until the next edit, whose
        // onValueChange clears it.
        if (name.value.isBlank()) {
            nameError.value = R.string.empty_field
            return
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            FormUtils.showNoInternetToast(this)
            return
        }
        // When the provider reports no type, the upload is labelled as generic binary data.
        val type = contentResolver.getType(uri) ?: "application/octet-stream"
        // The whole file is read into a byte array on the calling thread, and use closes the
        // stream afterwards. The result is null if the provider cannot open the uri.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
        if (bytes == null) {
            Toast.makeText(this, R.string.file_read_error, Toast.LENGTH_LONG).show()
            return
        }
        // The part is named "file" and carries the display name as its filename, with the same
        // type as sent in the type field.
        val part = MultipartBody.Part.createFormData("file", fileName.value, bytes.toRequestBody(type.toMediaTypeOrNull()))
        // Set before enqueue so the next recomposition swaps the button for the spinner at once.
        isUploading.value = true
        // The name is trimmed before sending, and each checkbox becomes "1" or "0".
        apiInterface.uploadFile(
            CountryProvider.getToken(this),
            tournamentId,
            name.value.trim(),
            type,
            if (allowAll.value) "1" else "0",
            if (allowCoachIn.value) "1" else "0",
            part
        ).enqueue(object : Callback<BaseResponse> {
            // Retrofit on Android runs these callbacks on the main thread, so they can write
            // Compose state and show toasts directly. A non-2xx response keeps the form filled so
            // the user can retry.
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                isUploading.value = false
                if (response.isSuccessful) {
                    Toast.makeText(this@AttachmentActivity, R.string.attachment_uploaded, Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    Toast.makeText(this@AttachmentActivity, R.string.attachment_upload_failed, Toast.LENGTH_LONG).show()
                }
            }

            // Any throwable, whether a network failure or a body that could not be read, ends in
            // the same no-internet toast.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Log.e(TAG, "upload() -> onFailure", t)
                isUploading.value = false
                FormUtils.showNoInternetToast(this@AttachmentActivity)
            }
        })
    }

    /**
     * The file's name from the content provider, else the last path segment.
     */
    private fun displayName(uri: Uri): String {
        // Reads only the first row's first column; an empty cursor, a null value or a null cursor
        // falls through to the path.
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        // For example, a uri ending in "/document/42" gives "42", and a uri with no path gives
        // "file".
        return uri.lastPathSegment ?: "file"
    }

    companion object {
        private const val TAG = "AttachmentActivity"
    }
}
