/*
 * Shows a one-button modal dialog with a title, a message and a button label, filled from strings
 * or string resource IDs. The companion entry points build the dialog, call create() so onCreate
 * inflates the layout, and only then fill the views. The dialog is shown only when the context is
 * a live AppCompatActivity. Both the button and the back gesture can run an optional callback and
 * close the dialog.
 */
package md.netinfo.adminapp.utils.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import md.netinfo.adminapp.R

class DanaDialog(context: Context) : ComponentDialog(context) {

    /**
     * Needs the layout from onCreate; before create() the lookup yields null and the safe call
     * skips the text.
     */
    private fun setMessage(message: String): DanaDialog {
        findViewById<AppCompatTextView>(R.id.dialog_dana_message)?.text = message
        return this
    }

    private fun setTitle(title: String): DanaDialog {
        findViewById<AppCompatTextView>(R.id.dialog_dana_title)?.text = title
        return this
    }

    /**
     * With a null callback the dismiss-only listener from onCreate stays on the button; otherwise
     * it is replaced by one that closes the dialog around the callback.
     */
    private fun setButton(buttonMessage: String, callback: (() -> Unit)?): DanaDialog {
        findViewById<AppCompatButton>(R.id.dialog_dana_millage)?.apply {
            text = buttonMessage

            callback?.let { call ->
                setOnClickListener {
                    dismiss()
                    call()
                    dismiss()
                }
            }
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")
        setContentView(R.layout.dana_dialog)

        // Default button action, kept when setButton gets no callback.
        findViewById<AppCompatButton>(R.id.dialog_dana_millage)?.setOnClickListener {

            Log.d(TAG, "dismiss()")

            dismiss()
        }
    }

    companion object {
        private val TAG = DanaDialog::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun showIdsWithCallback(
            context: Context,
            @StringRes titleId: Int?,
            @StringRes messageId: Int?,
            @StringRes buttonMessageId: Int? = null,
            callback: (() -> Unit)? = null,
        ) {
            // Null title or message IDs become empty strings, but a null button ID stays null so
            // showMessages can fall back to R.string.close; for example, (ctx, R.string.a, null)
            // shows that title, an empty message and a close button that only dismisses.
            showMessages(context,
                title = titleId?.let { context.getString(it) } ?: "",
                message = messageId?.let { context.getString(it) } ?: "",
                buttonMessage = buttonMessageId?.let { context.getString(it) }, callback = callback)
        }

        /** Shows the dialog only when the context is a live AppCompatActivity. */
        @JvmStatic
        fun showMessages(
            context: Context,
            title: String = "",
            message: String = "",
            buttonMessage: String? = null,
            callback: (() -> Unit)? = null,
        ) {
            DanaDialog(context).apply {

                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Must run before the setters so onCreate has inflated the views they look up.
                create()
                setTitle(title).setMessage(message).setButton(buttonMessage ?: context.getString(R.string.close), callback)

                // Any other context type leaves the dialog built but never shown.
                if (context is AppCompatActivity) {
                    if (!context.isDestroyed && !context.isFinishing) {
                        show()
                    }
                }

                // Back runs the same callback as the button, then dismisses.
                this.onBackPressedDispatcher.addCallback(object :
                    OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        Log.d(TAG, "handleOnBackPressed()")
                        callback?.let {
                            it()
                        }
                        dismiss()
                    }
                })
            }
        }

    }
}
