/*
 * Shows one coach candidate as a scrollable, display-only profile, with a photo, the full name and
 * a column of labelled fields read directly from the Coach object. Each field and the image get a
 * no-op callback from the private helpers below, so nothing typed or picked is kept. The only
 * action is the participants button. It passes the coach and tournament to openParticipants, which
 * starts another activity carrying both as intent extras.
 */
package md.netinfo.adminapp.compose.coach

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachActivity
import md.netinfo.adminapp.compose.common.FormTextField
import md.netinfo.adminapp.compose.common.KSelectableImage
import coaches.Coach
import tournament.Tournament2
import theme.Theme

@Composable
fun CoachCandidateScreen(coachCandidate: Coach, tournamentModel: Tournament2) {
    // Remembered so that the scroll offset survives recomposition.
    val scroll = rememberScrollState()
    // Captured once here because the click handler needs a Context outside the composable scope.
    val cx = LocalContext.current
    Column(
        modifier = Modifier.let {
            it
                .fillMaxSize()
                .padding(Theme.screenPadding())
                .verticalScroll(scroll)
        }
    ) {
        Row {
            // A null photoPath gives a null URI. Otherwise the path is appended to the base URL
            // with no separator added, so base "B/" and path "p.jpg" give "B/p.jpg". Because
            // padding follows size, the top padding is taken from inside the 100 by 143 dp box.
            KSelectableImage(
                Modifier
                    .size(100.dp, 143.dp)
                    .padding(top = Theme.screenPadding()),
                coachCandidate.photoPath?.let { Uri.parse(KSNKApplication.baseUrl() + it) },
                ::ignoreImageResult,
                true,
                false,
                2131230877
            )
            Column(modifier = Modifier.padding(start = Theme.contentPadding())) {
                // The name is built as the first name, a space, then the last name, so "Ana" and
                // "Pop" show as "Ana Pop". Any edit is dropped by the callback.
                FormTextField(
                    Modifier.padding(top = Theme.fieldPadding()),
                    false,
                    null,
                    "${coachCandidate.firstName} ${coachCandidate.lastName}",
                    ::ignoreInputText,
                    stringResource(R.string.full_name),
                    false,
                    null,
                    true
                )
                // The enabled check compares text, so the button is disabled only when
                // participantsCount is exactly "0". Any other string, such as "3", leaves it
                // enabled and launches the participants screen with the Context captured above.
                Button(
                    onClick = {
                        openParticipants(cx, coachCandidate, tournamentModel)
                    },
                    modifier = Modifier
                        .padding(top = Theme.buttonPadding())
                        .fillMaxWidth(),
                    enabled = coachCandidate.participantsCount != "0"
                ) {
                    // The count string is passed as the format argument of view_f, so the label
                    // shows the same value that decides whether the button is enabled.
                    Text(text = stringResource(R.string.view_f, coachCandidate.participantsCount))
                }
            }
        }
        // The remaining fields all follow one pattern: a Coach property shown under a
        // string-resource label, with a callback that discards input. Adding a field means copying
        // this block with its own no-op helper.
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.competition,
            ::ignoreCompetitionLabel,
            stringResource(R.string.competition),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.email,
            ::ignoreEmailValue,
            stringResource(R.string.email),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.phone,
            ::ignorePhoneValue,
            stringResource(R.string.phone),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.address,
            ::ignoreAddressValue,
            stringResource(R.string.address),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.birthDate,
            ::ignoreBirthValue,
            stringResource(R.string.date_of_birth),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.gender,
            ::ignoreGenderValue,
            stringResource(R.string.gender),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.height,
            ::ignoreHeightValue,
            stringResource(R.string.height),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.weight,
            ::ignoreWeightValue,
            stringResource(R.string.weight),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.nationality,
            ::ignoreNationalityValue,
            stringResource(R.string.nationality),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.experience,
            ::ignoreExperienceValue,
            stringResource(R.string.experience),
            false,
            null,
            true
        )
        FormTextField(
            Modifier.padding(top = Theme.fieldPadding()),
            false,
            null,
            coachCandidate.coachSince,
            ::ignoreJoinedValue,
            stringResource(R.string.coach_since),
            false,
            null,
            true
        )
    }
}

/**
 * A no-op change handler. Like each ignore function below, it takes the new text and drops it, so
 * the field it feeds keeps showing the Coach value.
 */
private fun ignoreJoinedValue(it: String) {}

/**
 * Discards both the selected image bytes and its URI, so nothing from a new pick is stored by this
 * screen.
 */
private fun ignoreImageResult(bs: ByteArray, uri: Uri) {}

private fun ignoreInputText(it: String) {}

/**
 * Opens ParticipantsOfCoachActivity for this coach within the given tournament.
 */
private fun openParticipants(
    cx: Context,
    coach: Coach,
    tournament: Tournament2
) {
    val intent = Intent(cx, ParticipantsOfCoachActivity::class.java)
    // The keys "coach" and "tournament" must match what the target activity reads. The objects
    // travel as intent extras, so Coach and Tournament2 must be types that putExtra accepts.
    intent.putExtra("coach", coach)
    intent.putExtra("tournament", tournament)
    cx.startActivity(intent)
}

private fun ignoreCompetitionLabel(it: String) {}

private fun ignoreEmailValue(it: String) {}

private fun ignorePhoneValue(it: String) {}

private fun ignoreAddressValue(it: String) {}

private fun ignoreBirthValue(it: String) {}

private fun ignoreGenderValue(it: String) {}

private fun ignoreHeightValue(it: String) {}

private fun ignoreWeightValue(it: String) {}

private fun ignoreNationalityValue(it: String) {}

/**
 * The last of the no-op handlers, which backs the experience field.
 */
private fun ignoreExperienceValue(it: String) {}
