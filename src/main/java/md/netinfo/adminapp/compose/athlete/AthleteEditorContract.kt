/*
 * Used with registerForActivityResult. The athlete goes into the intent as a Serializable extra,
 * and the result is read back under the same key.
 */
package md.netinfo.adminapp.compose.athlete

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import model.Athlete

/** Opens AddEditAthleteActivity on an athlete ("EXTRA_ATHLETE"); the result is the saved athlete, or null if nothing was saved. */
class AthleteEditorContract : ActivityResultContract<Athlete, Athlete?>() {
    override fun createIntent(context: Context, input: Athlete): Intent =
        Intent(context, AddEditAthleteActivity::class.java).putExtra("EXTRA_ATHLETE", input)

    /**
     * A cancelled result, a missing intent or an extra of another type all give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Athlete? =
        if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("EXTRA_ATHLETE") as? Athlete else null
}
