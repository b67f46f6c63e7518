/*
 * Shows one tournament as a read-only, vertically scrolling detail screen, with a map pinned at
 * the given address at the bottom. The Tournament2 fields go one way into read-only form fields
 * and formatted text. Sponsor and remark appear only when they are non-empty. The map's camera and
 * marker states start at latitude 0, longitude 0, and a LaunchedEffect keyed on the address moves
 * both to the address coordinates when it arrives or changes.
 */
package md.netinfo.adminapp.compose.guest.event

import android.location.Address
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KImage
import md.netinfo.adminapp.compose.common.FormTextField
import tournament.Tournament2
import theme.Spacing

@Composable
fun EventInfo(tournament: Tournament2, address: Address?) {
    val spacing = Spacing
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(spacing.medium),
        verticalArrangement = Arrangement.Top
    ) {
        //画像と主要情報
        Row {
            // An empty imagePath yields a null URI. Otherwise the base URL and the path are joined
            // with nothing added between them, so for a path "p.png" the URI is the base URL
            // followed directly by p.png.
            val uri = if (tournament.imagePath.isEmpty()) null else Uri.parse(
                "${KSNKApplication.baseUrl}${
                    tournament.imagePath
                }"
            )
            // The fixed 100 by 135 dp box keeps the width of the text column beside it the same
            // for every tournament.
            KImage(Modifier.size(100.dp, 135.dp), imageUri = uri, true, 2131230878)
            Column(modifier = Modifier.padding(start = spacing.medium)) {
                FormTextField(
                    modifier = Modifier,
                    value = tournament.name,
                    label = stringResource(id = R.string.tournamentnamefield),
                    readOnly = true
                )
                FormTextField(
                    modifier = Modifier.padding(0.dp, spacing.medium, 0.dp, 0.dp),
                    value = tournament.organization,
                    label = stringResource(id = R.string.organizationfield),
                    readOnly = true
                )
            }
        }
        FormTextField(
            modifier = Modifier.padding(0.dp, spacing.medium, 0.dp, 0.dp),
            value = tournament.tournamentClass,
            label = stringResource(id = R.string.tournamentclassfield),
            readOnly = true
        )
        // An empty sponsor leaves out the field and its top padding altogether, so the fields
        // below move up instead of showing a blank box.
        if (tournament.sponsor.isNotEmpty()) {
            FormTextField(
                modifier = Modifier.padding(0.dp, spacing.medium, 0.dp, 0.dp),
                value = tournament.sponsor,
                label = stringResource(id = R.string.sponsorfield),
                readOnly = true
            )
        }
        FormTextField(
            modifier = Modifier.padding(0.dp, spacing.medium, 0.dp, 0.dp),
            value = tournament.organizer,
            label = stringResource(id = R.string.organizerfield),
            readOnly = true
        )
        FormTextField(
            modifier = Modifier.padding(0.dp, spacing.medium, 0.dp, 0.dp),
            value = tournament.contact,
            label = stringResource(id = R.string.contactfield),
            readOnly = true
        )
        // Both inner columns have weight 1f, so they split the row's width equally: the date range
        // sits on one half and the entry period on the other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            //日時
            Column(
                modifier = Modifier
                    .padding(start = spacing.medium)
                    .weight(1f)
            ) {
                // The date-time string is passed as a format argument into the localized template
                // and shown exactly as stored, with no parsing or reformatting here.
                Text(
                    text = stringResource(id = R.string.displaystartdatetime, tournament.displayStartDateTime),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.displayenddatetime, tournament.displayEndDateTime),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
            //申し込み
            Column(
                modifier = Modifier
                    .padding(start = spacing.small)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(id = R.string.entrystartdatetime, tournament.entryStartDateTime),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.entryenddatetime, tournament.entryEndDateTime),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
        // The remark follows the same rule as the sponsor: when it is empty, nothing is drawn for
        // it.
        if (tournament.remark.isNotEmpty()) {
            FormTextField(
                modifier = Modifier.padding(0.dp, spacing.medium, 0.dp, 0.dp),
                value = tournament.remark,
                label = stringResource(id = R.string.remarkfield),
                readOnly = true
            )
        }
        //地図を表示する
        val cameraPositionState = rememberCameraPositionState {
            // The remember block runs only on the first composition. This position, at 0,0 with
            // zoom 15, is shown until the LaunchedEffect below sets the real coordinates.
            CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 15f)
        }
        // This reads the camera target at composition time, but rememberMarkerState uses it only
        // on the first composition. Later camera moves do not carry the marker along, which is why
        // the effect below sets the marker position itself.
        val mapCenter = cameraPositionState.position.target
        val markerState = rememberMarkerState(position = mapCenter)

        // The effect restarts whenever a different address value is passed, and the earlier run is
        // cancelled. A null address sends the camera and the marker to 0,0. Both are set from the
        // same latitude and longitude, so the marker stays at the centre of the view at zoom 15.
        LaunchedEffect(address) {
            cameraPositionState.position =
                CameraPosition.fromLatLngZoom(
                    LatLng(address?.latitude ?: 0.0, address?.longitude ?: 0.0),
                    15f
                )
            markerState.position = LatLng(address?.latitude ?: 0.0, address?.longitude ?: 0.0)
        }
        // The map height is a quarter of the screen height in dp, so an 800 dp screen gives a 200
        // dp map. The top padding comes after the height, so it is taken out of those 200 dp, and
        // the gray border is drawn around what remains inside the padding.
        GoogleMap(
            modifier = Modifier
                .height(LocalConfiguration.current.screenHeightDp.dp / 4)
                .padding(0.dp, spacing.medium, 0.dp, 0.dp)
                .border(BorderStroke(spacing.borderWidth, Color.Gray), RectangleShape),
            cameraPositionState = cameraPositionState,
            content = {
                Marker(markerState)
            },
        )
    }
}
