/*
 * Walks its whole view tree to turn every view off. It then posts a delayed task on its own
 * message queue that turns them all back on.
 */
package md.netinfo.adminapp.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** A frame whose content can be switched off for a moment, so a second tap does not send the same action again. */
class DanaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Disables this view and its children for the given milliseconds. */
    fun debounce(millis: Long) {
        setTreeEnabled(this, false)
        postDelayed({ setTreeEnabled(this, true) }, millis)
    }

    private fun setTreeEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Recursion into every ViewGroup is needed because setting isEnabled on a parent does not
        // reach its children.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setTreeEnabled(view.getChildAt(i), enabled)
            }
        }
    }
}
