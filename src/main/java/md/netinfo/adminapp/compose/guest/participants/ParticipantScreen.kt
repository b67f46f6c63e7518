/*
 * Shows one participant's details as a scrolling column of read-only fields inside the guest
 * scaffold. The server photo or a placeholder image comes first, then the fields. Tournament flags
 * decide which optional fields appear: belt grade, nationality, school, team name and ASBJ group.
 * Weight and height are also left out when the participant has no value for them.
 */
package md.netinfo.adminapp.compose.guest.participants

import participant.CoachDetails
import tournament.Tournament2
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.FormTextField
import md.netinfo.adminapp.compose.common.KSelectableImage
import md.netinfo.adminapp.compose.guest.GuestScaffold
import md.netinfo.adminapp.utils.findByLabel
import md.netinfo.adminapp.utils.BeltGrade
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.data.utils.formatCountry
import theme.Dimens

@Composable
fun ParticipantScreen(participant: CoachDetails, tournament: Tournament2, navController: NavController){
   // Remembered so recomposition keeps handing the scaffold the same snackbar host instead of a
   // new one.
   val snackbarHostState = remember { SnackbarHostState() }
    GuestScaffold(title = R.string.participants_page_label, navController = navController, snackbarHostState = snackbarHostState){
        // Scrolling is needed because the full set of fields can be taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.defaultPadding)
                .verticalScroll(
                    state = rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The photo is a path relative to the server, appended to baseUrl with no separator
            // added. An empty path gives null, so the image falls back to its placeholder
            // drawable.
            val picturePath = if(participant.photo.isEmpty()) null else Uri.parse(
                KSNKApplication.baseUrl + participant.photo
            )
            KSelectableImage(
                modifier = Modifier
                    .size(140.dp, 200.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimens.defaultPadding),
                initUri = picturePath,
                onSelectedImage = { _, _ -> },
                readonly = false,
                placeholderDrawableRes = R.drawable.ic_participant,
            )
            FormTextField(
                label = stringResource(R.string.full_name),
                value = participant.participantName,
                readOnly = true
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top){
                // Gender takes 49% of the row width, leaving the rest for belt grade. Its stored
                // value is turned into a display label using the current context.
                FormTextField(
                    modifier = Modifier.padding(end = Dimens.smallPadding).fillMaxWidth(.49f),
                    label = stringResource(R.string.gender),
                    value = participant.gender.findByLabel(LocalContext.current),
                    readOnly = true
                )
                // Belt grade appears only when the tournament enables it, and its qdan code is
                // converted to a readable label.
                if(tournament.showBeltGrade) {
                    FormTextField(
                        modifier = Modifier.padding(start = Dimens.smallPadding),
                        label = stringResource(R.string.belt_grade),
                        value = BeltGrade.getLabelByCode(participant.qdan),
                        readOnly = true
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Nationality is shown only for tournaments that are not national. The country id
                // is looked up in Countries and then formatted. When it is hidden, this row stays
                // empty.
                if(!tournament.isNational) {
                    FormTextField(
                        modifier = Modifier.padding(start = Dimens.smallPadding),
                        label = stringResource(R.string.nationality),
                        value = Countries.findById(participant.country).formatCountry(),
                        readOnly = true
                    )
                }

            }
            FormTextField(
                label = stringResource(R.string.coaches),
                value = participant.coachName,
                readOnly = true,
            )
            if(tournament.showSchool){
                FormTextField(
                    label = stringResource(R.string.school),
                    value = participant.club,
                    readOnly = true
                )
            }
            // The text collects the teamId of every category entry and drops nulls and empty
            // strings. The rest are joined with the default ", " separator, so [null, "A", "",
            // "B"] becomes "A, B".
            if(tournament.showTeamName){
                FormTextField(
                    label = stringResource(R.string.team_name),
                    value = participant.categoriesInfo.mapNotNull { it.teamId }.filter { it.isNotEmpty() }.joinToString(),
                    readOnly = true
                )
            }

            if(tournament.showAsbjGroup){
                FormTextField(
                    label = stringResource(R.string.asbj_group),
                    value = participant.iko,
                    readOnly = true
                )
            }
            FormTextField(
                label = stringResource(R.string.sportive_category),
                value = participant.sportRank,
                readOnly = true
            )
            // Weight appears only when it is positive, so zero or negative values hide it. Its
            // text is the plain float form, for example 65.0.
            if(participant.weight > 0f) {
                FormTextField(
                    label = stringResource(R.string.weight),
                    value = participant.weight.toString(),
                    readOnly = true
                )
            }
            // Height is stored as a string, and an empty string hides the field.
            if(participant.height.isNotEmpty()) {
                FormTextField(
                    label = stringResource(R.string.height),
                    value = participant.height,
                    readOnly = true
                )
            }
        }
    }
}
