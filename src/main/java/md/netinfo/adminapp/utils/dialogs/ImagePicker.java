/*
 * Lets the user take a photo or choose one from the gallery, shows it in an ImageView and returns
 * it as JPEG bytes. showImageSourceDialog starts the flow. The camera branch first checks the
 * CAMERA permission and, if it is missing, requests it. The host activity must forward its
 * permission result to onRequestPermissionsResult, which then starts the camera. The host must
 * also forward its onActivityResult here, where the request code picks the camera or gallery
 * reader. The request-code constants tie each started activity back to the right reader.
 */
package md.netinfo.adminapp.utils.dialogs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.BitmapUtils;

public class ImagePicker {
    private static final int RESULT_NONE = 0;
    /**
     * Request code for the camera activity, matched in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int RESULT_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    /**
     * Extras key under which an ACTION_IMAGE_CAPTURE result carries its thumbnail bitmap.
     */
    private static final String EXTRA_DATA = "data";
    /**
     * Tags this permission request so that onRequestPermissionsResult can ignore results for other
     * requests.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 2567;

    private static Intent createCameraIntent() {
        // No output URI is supplied, so the camera app returns only a small thumbnail in the
        // result extras.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private static byte[] bitmapToBytes(Bitmap img) {
        return BitmapUtils.toJpegBytes(img);
    }

    private static Intent createGalleryIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Any other request code is ignored. The permission counts as granted only when exactly one
     * result comes back and it is granted, so an empty array from an interrupted request is
     * treated as denied and shows the toast.
     */
    public static void onRequestPermissionsResult(final AppCompatActivity activity, int requestCode, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {

            // Request for camera permission.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Start camera preview Activity.
                activity.startActivityForResult(createCameraIntent(), REQUEST_CAMERA);
            } else {
                // Permission request was denied.
                Toast.makeText(activity, R.string.cancel_permission_camera, Toast.LENGTH_LONG).show();
            }
        }
    }

    private static void launchCamera(final AppCompatActivity activity) {
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        if (permission == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(createCameraIntent(), REQUEST_CAMERA);
        } else {
            // Request camera permission
            // Provide an additional rationale to the user if the permission was not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                Toast.makeText(activity, R.string.cancel_permission_camera, Toast.LENGTH_LONG).show();
            }

            // Request the permission. The result will be received in onRequestPermissionsResult()
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        }
    }

    @Nullable
    public static byte[] onActivityResult(ImageView photoImageView, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return null;
            }

            if (requestCode == REQUEST_CAMERA) {
                photoImageView.setBackground(null);
                return readThumbnail(photoImageView, data);
            } else if (requestCode == REQUEST_GALLERY) {
                photoImageView.setBackground(null);
                return readImageUri(photoImageView, data);
            }
        }

        return null;
    }

    /**
     * Reading just the thumbnail image from the camera
     */
    private static byte[] readThumbnail(ImageView photoImageView, Intent data) {
        BaseBundle extras = data.getExtras();

        if (extras != null) {
            // The thumbnail bitmap is shown and encoded as it is, so the returned bytes are
            // thumbnail-sized.
            Bitmap imageBitmap = (Bitmap) extras.get(EXTRA_DATA);
            photoImageView.setImageBitmap(imageBitmap);
            return bitmapToBytes(imageBitmap);
        }

        return null;
    }

    /**
     * Reading the full image from gallery
     */
    private static byte[] readImageUri(ImageView photoImageView, Intent data) {

        Uri selectedImage = data.getData();

        if (null != selectedImage) {
            // setImageURI decodes the image into the view, and the bitmap is then read back from
            // the view's drawable. This relies on that drawable being a BitmapDrawable.
            photoImageView.setImageURI(selectedImage);
            Bitmap imageBitmap = ((BitmapDrawable) photoImageView.getDrawable()).getBitmap();
            return bitmapToBytes(imageBitmap);
        }

        return null;
    }

    public static void showImageSourceDialog(final AppCompatActivity activity) {
        Resources res = activity.getResources();

        String[] items = res.getStringArray(R.array.image_source);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.choice_image_source)
                .setNegativeButton(res.getString(R.string.button_cancel), (dialog, i) -> dialog.dismiss())
                .setItems(items, (dialog, i) -> {
                    // The position follows the order of R.array.image_source: 0 is the camera and
                    // 1 is the gallery. Any other position does nothing.
                    switch (i) {
                        case 0:
                            launchCamera(activity);
                            break;
                        case 1:
                            activity.startActivityForResult(createGalleryIntent(), REQUEST_GALLERY);
                    }
                });

        builder.show();
    }
}
