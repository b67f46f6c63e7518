/*
 * Launches AddEditEventActivity with the event under the EXTRA_EVENT key and reads the edited
 * event back from that same key when the activity returns.
 */
package md.netinfo.adminapp.compose.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import domain.core.event.Event2

/** Opens AddEditEventActivity on an event; the result is the saved event, or null when none came back. */
class EditEventContract : ActivityResultContract<Event2, Event2?>() {

    override fun createIntent(context: Context, input: Event2): Intent =
        Intent(context, AddEditEventActivity::class.java).putExtra("EXTRA_EVENT", input)

    /**
     * Any result code other than RESULT_OK, a missing intent, or an extra that is not an Event2
     * gives null, so callers treat all of these as no change.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Event2? =
        if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("EXTRA_EVENT") as? Event2 else null
}
