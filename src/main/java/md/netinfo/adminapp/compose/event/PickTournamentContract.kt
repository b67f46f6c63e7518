/*
 * Uses the same activity, extra key and result reading as the edit contract, but takes a nullable
 * input so that one launcher serves both creating and editing.
 */
package md.netinfo.adminapp.compose.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import domain.core.event.Event2

/** Opens AddEditEventActivity to create an event (null input) or edit one; the result is the saved event, or null. */
class PickTournamentContract : ActivityResultContract<Event2?, Event2?>() {

    /**
     * With null input no extra is put, so the activity starts without EXTRA_EVENT.
     */
    override fun createIntent(context: Context, input: Event2?): Intent =
        Intent(context, AddEditEventActivity::class.java).apply { input?.let { putExtra("EXTRA_EVENT", it) } }

    override fun parseResult(resultCode: Int, intent: Intent?): Event2? =
        if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("EXTRA_EVENT") as? Event2 else null
}
