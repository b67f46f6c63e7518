/*
 * Shows a tappable image box that lets the user replace its picture from the camera or the
 * gallery, and reports each new picture as JPEG bytes plus its Uri through onSelectedImage. The
 * displayed Uri and the dialog flag live in saveable state, so they survive configuration changes.
 * The camera path runs from the dialog to a CAMERA permission request, then TakePicture writing
 * into a cached temp file exposed through FileProvider, then the callback. The gallery path runs
 * from the dialog to GetContent, then the callback. Coil renders the current Uri, or the
 * placeholder drawable when there is none.
 */
package md.netinfo.adminapp.compose.common

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Camera
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import theme.Spacing
import md.netinfo.adminapp.utils.BitmapUtils.toJpegBytes

/**
 * initUri only seeds the saved state on first composition, so later changes to it do not replace
 * an image already shown.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun KSelectableImage(
    modifier: Modifier = Modifier,
    initUri: Uri? = null,
    onSelectedImage: (ByteArray, Uri) -> Unit,
    readonly: Boolean = false,
    showBorder: Boolean = true,
    @DrawableRes placeholderDrawableRes: Int
) {
    // state var
    val uri: MutableState<Uri?> = rememberSaveable { mutableStateOf(initUri) }
    val showImagePickerDialog: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // handle context
    val context: Context = LocalContext.current

    // GetContent takes a MIME filter string and yields the picked content Uri, or null when the
    // user backs out.
    val galleryLauncher: ManagedActivityResultLauncher<String, Uri?> =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) {
            // The callback fires only when a Uri exists and toJpegBytes returns non-null bytes;
            // otherwise nothing is reported.
            it?.let { selectedUri ->
                toJpegBytes(MediaStore.Images.Media.getBitmap(context.contentResolver, selectedUri))?.let { bytes ->
                    onSelectedImage(bytes, selectedUri)
                }
            }
            // This runs even for a null result, so cancelling the picker resets the display to the
            // placeholder.
            uri.value = it
        }

    // Only the path string is saved, so the same temp file is reused across recompositions and
    // recreation instead of a new timestamp-named file being created each time.
    val fileForUri: File = File(rememberSaveable {
        File.createTempFile(System.currentTimeMillis().toString(), ".jpg", context.externalCacheDir).absolutePath
    })
    // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
    // covers the external cache directory.
    val photoUri: Uri = FileProvider.getUriForFile(
        context,
        "md.netinfo.adminapp.provider",
        fileForUri
    )

    // TakePicture writes the photo into photoUri and yields true only when an image was saved
    // there.
    val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean> =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) {
            if (it) {
                uri.value = photoUri
                // The bytes are read back from the same file the camera just wrote.
                toJpegBytes(MediaStore.Images.Media.getBitmap(context.contentResolver, uri.value))
                    ?.let {
                        onSelectedImage(it, photoUri)
                    }
            }
        }
    // The lambda receives the grant result, so the camera starts immediately once permission is
    // granted; a denial leaves the component unchanged.
    val permissionState: PermissionState = rememberPermissionState(Manifest.permission.CAMERA) {
        if (it) cameraLauncher.launch(photoUri)
    }

    Box(
        modifier = modifier
            .then(if (showBorder) Modifier.border(Spacing.borderWidth, MaterialTheme.colorScheme.outline) else Modifier)
            .clickable {
                // In readonly mode taps are ignored and the picker can never open.
                if (!readonly) {
                    showImagePickerDialog.value = true
                }
            }, contentAlignment = Alignment.Center,
    ) {
        // With no Uri the placeholder resource itself is loaded as data, and a 24 dp spinner shows
        // while a request is in flight.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(uri.value ?: placeholderDrawableRes)
                .placeholder(placeholderDrawableRes)
                .build(),
            contentDescription = "picture",
            modifier = Modifier.fillMaxSize(),
            loading = {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                )
            },
        )
    }
    if (showImagePickerDialog.value) {
        // Both choices sit in confirmButton and each closes the dialog right after launching, so
        // the dialog never stays open behind the launched activity.
        AlertDialog(
            title = {
                Icon(
                    imageVector = Icons.Default.Image,
                    contentDescription = "Add photo",
                    tint = MaterialTheme.colorScheme.onBackground,
                )
            },
            onDismissRequest = {
                showImagePickerDialog.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        permissionState.launchPermissionRequest()
                        showImagePickerDialog.value = false
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Camera,
                            contentDescription = "Camera",
                            tint = MaterialTheme.colorScheme.onBackground,
                        )
                    },
                    modifier = Modifier.padding(
                        start = Spacing.horizontal,
                        top = Spacing.vertical
                    )
                )
                TextButton(
                    onClick = {
                        galleryLauncher.launch("image/*")
                        showImagePickerDialog.value = false
                    },
                    content = {
                        Text(
                            text = "Gallery",
                            style = MaterialTheme.typography.labelLarge,
                        )
                    },
                    modifier = Modifier.padding(
                        start = Spacing.horizontal,
                        bottom = Spacing.vertical
                    ),
                )
            },
        )
    }
}
