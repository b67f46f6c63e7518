/*
 * Converts a Participant2 to an Athlete, opens the editor on it, and on RESULT_OK reads the saved
 * Athlete back from the same extra. The conversion truncates weight toward zero, so 57.9 becomes
 * 57. An id that is missing or not numeric becomes null.
 */
package md.netinfo.adminapp.compose.athlete

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import md.netinfo.adminapp.data.model.Participant2
import model.Athlete
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Opens AddEditAthleteActivity for a listed participant, as the athlete under "EXTRA_ATHLETE",
 * and hands back the saved athlete, or null when nothing was saved.
 */
class EditAthleteContract : ActivityResultContract<Participant2, Athlete?>() {

    /**
     * The editor works on the converted copy, not on the participant object.
     */
    override fun createIntent(context: Context, input: Participant2): Intent =
        Intent(context, AddEditAthleteActivity::class.java)
            .putExtra("EXTRA_ATHLETE", input.toAthlete())

    override fun parseResult(resultCode: Int, intent: Intent?): Athlete? {
        // A cancelled result or a missing intent returns null before any extra is read.
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        // API 33 added the typed getSerializableExtra. Older versions need the deprecated untyped
        // call and a safe cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_ATHLETE", Athlete::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("EXTRA_ATHLETE") as? Athlete
        }
    }

    /** The participant's own fields, falling back to the plain ones; an unreadable birthday is today. */
    private fun Participant2.toAthlete(): Athlete = Athlete(
        id = id?.toIntOrNull(),
        firstName = participantFirstName ?: firstName.orEmpty(),
        lastName = participantLastName ?: lastName.orEmpty(),
        patronymic = patronymic.orEmpty(),
        birthDate = birthday?.let {
            // Expects yyyy-MM-dd, such as "2010-05-03". A parse exception becomes null and then
            // today's date. SimpleDateFormat is lenient by default, so "2010-13-01" parses as
            // January 2011.
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it) }.getOrNull()
        } ?: Date(),
        weight = weightAsFloat.toInt(),
        age = ageInt,
        city = cityOrParticipantCity.orEmpty(),
        region = regionOrParticipantRegion.orEmpty(),
        club = club.orEmpty(),
        coachId = coachId
    )
}
