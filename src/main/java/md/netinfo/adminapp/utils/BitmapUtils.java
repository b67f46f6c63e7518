package md.netinfo.adminapp.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private final static String TAG = "g";

    // Method to generate bytes[] array from bitmap
    public static byte[] toJpegBytes(Bitmap bitmap) {
        // A null bitmap returns null. If compress returns false, the stream stays empty and an
        // empty array comes back instead.
        byte[] byteArray = null;

        // Return null if bitmap is null
        if (bitmap == null) {
            Log.e(TAG, "bitmap is null!");
            return null;
        }

        try {
            // Initialize ByteArrayOutputStream object
            ByteArrayOutputStream bitmapOutputStream = new ByteArrayOutputStream();
            // JPEG quality is 80 out of 100. The bytes are taken before flush and close, so an
            // IOException from close still returns them.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bitmapOutputStream);

            // generate all bytes from bitmapOutputSteam
            byteArray = bitmapOutputStream.toByteArray();

            bitmapOutputStream.flush();
            bitmapOutputStream.close();
        } catch (IOException ex) {
            Log.e(TAG, "Couldn't prepareImage", ex);
        }

        return byteArray;
    }
}
