/*
 * Launches OneTournamentActivity for one event, passing it under EXTRA_EVENT, and turns that
 * activity's result back into an Event2 for the caller.
 */
package md.netinfo.adminapp.compose.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import domain.core.event.Event2
import md.netinfo.adminapp.view.activities.OneTournamentActivity

/** Opens an event's details (OneTournamentActivity); the result is the event as edited there, or null when unchanged. */
class EventResultContract : ActivityResultContract<Event2, Event2?>() {

    override fun createIntent(context: Context, input: Event2): Intent =
        Intent(context, OneTournamentActivity::class.java).putExtra("EXTRA_EVENT", input)

    /**
     * Only RESULT_OK together with an Event2 stored under EXTRA_EVENT yields an event. A cancel, a
     * missing intent or an extra of another type all yield null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Event2? =
        if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("EXTRA_EVENT") as? Event2 else null
}
