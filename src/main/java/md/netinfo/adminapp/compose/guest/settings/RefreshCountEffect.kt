/*
 * A plain function, not a composable: the caller invokes it after each tap with the new count, and
 * 6 - clickCount gives 1, then 0.
 */
package md.netinfo.adminapp.compose.guest.settings

import android.content.Context
import android.widget.Toast

/**
 * Counts down the remaining taps on the settings header once the click count reaches 5: a count
 * of 5 shows "1" and 6 shows "0"; other counts show nothing.
 */
fun refreshCountEffect(context: Context, clickCount: Int) {
    if (clickCount in 5..6) {
        Toast.makeText(context, (6 - clickCount).toString(), Toast.LENGTH_SHORT).show()
    }
}
