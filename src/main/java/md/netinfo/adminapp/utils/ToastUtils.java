/*
 * Shows short toasts from string resources. showToast takes any resource id, and the three named
 * helpers each pass it a fixed message, so every toast has the same length.
 */
package md.netinfo.adminapp.utils;

import android.content.Context;
import android.widget.Toast;

import md.netinfo.adminapp.R;

/**
 * Short toasts for the list screens: no network, server unreachable, server error, or a given text.
 */
public final class ToastUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ToastUtils() {
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showNoNetwork(Context context) {
        showToast(context, R.string.toast_no_network);
    }

    public static void showConnectionError(Context context) {
        showToast(context, R.string.toast_connection_error);
    }

    public static void showServerError(Context context) {
        showToast(context, R.string.toast_server_error);
    }
}
