/*
 * Shows the participants of a coach as a pull-to-refresh list of cards, and opens a participant's
 * detail screen when a card is tapped. ParticipantsOfCoachScreen observes two LiveData streams
 * from the view model, the participant list and the refreshing flag, and picks between an
 * empty-list message and the card list. Each card is drawn by ParticipantItem with the view
 * model's tournament, and a tap passes both to openParticipant, which starts
 * AdminOneParticipantActivity.
 */
package md.netinfo.adminapp.compose.coach.participants

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KSelectableImage
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.view.activities.AdminOneParticipantActivity
import app.data.participants.toParticipantModel
import participant.CoachDetails
import tournament.Tournament2
import theme.AppColors
import theme.AppTheme

@Composable
fun ParticipantItem(
    participant: CoachDetails,
    tournamentModel: Tournament2?
) {
    // The context is read here during composition because a CompositionLocal cannot be read inside
    // the non-composable click lambda below.
    val context = LocalContext.current
    Card(
        modifier = Modifier.padding(horizontal = AppTheme.horizontalPadding, vertical = AppTheme.smallPadding)
            .fillMaxWidth().clickable {
            openParticipant(tournamentModel, context, participant)
        },
        elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.cardElevation)
    ){
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            KSelectableImage(
                modifier = Modifier.size(90.dp, 140.dp),
                initUri = if(participant.photo.isEmpty()){
                    null
                }else{
                    Uri.parse(KSNKApplication.baseUrl() + participant.photo)
                },
                onSelectedImage = { _, _ -> },
                placeholderDrawableRes = R.drawable.not_found
            )
            Column(
                modifier = Modifier.padding(start = AppTheme.mediumPadding)
            ){
                Text(participant.participantName,
                    modifier =  Modifier.padding(top = AppTheme.smallPadding),
                    fontSize = AppTheme.titleFontSize,
                    fontWeight = FontWeight.Bold)
                Text(participant.birthday,
                    modifier =  Modifier.padding(top = AppTheme.smallPadding),
                    fontSize = AppTheme.bodyFontSize)
                // The three location fields are always joined with ", ", so empty fields still
                // leave their separators, as in ", , Chisinau".
                Text(participant.country
                        + ", " + participant.regionRegistrar + ", " + participant.cityRegistrar,
                    modifier =  Modifier.padding(top = AppTheme.smallPadding),
                    fontSize = AppTheme.bodyFontSize)
                Text(participant.club,
                    modifier =  Modifier.padding(top = AppTheme.smallPadding),
                    fontSize = AppTheme.bodyFontSize)
                Text(participant.categoryName,
                    modifier =  Modifier.padding(top = AppTheme.smallPadding),
                    fontSize = AppTheme.bodyFontSize)
            }
        }
    }
}

/**
 * Builds an explicit intent for the detail activity. The tournament is put as an extra even when
 * it is null, and the participant is converted with toParticipantModel first. The keys
 * "tournament" and "participant" must match the ones the receiving activity reads.
 */
private fun openParticipant(tournamentModel: Tournament2?, context: Context, participant: CoachDetails) {
    Log.d("TAG", tournamentModel.toString())
    val intent = Intent(context, AdminOneParticipantActivity::class.java)
    intent.putExtra("tournament", tournamentModel)
    intent.putExtra("participant", participant.toParticipantModel())
    context.startActivity(intent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParticipantsOfCoachScreen(
    viewModel: ParticipantsOfCoachViewModel
) {
    // The starting values are an empty list and refreshing = true, so before the first emission
    // the spinner shows instead of the empty-list message.
    val participants : List<CoachDetails> by viewModel.participants.observeAsState(emptyList())
    val isRefreshing : Boolean by viewModel.isRefreshing.observeAsState(true)
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                viewModel.refresh()
            }
        ) {
            // The empty message appears only when no refresh is running, so a reload of an empty
            // list shows the spinner rather than the message.
            if (participants.isEmpty() && !isRefreshing) {
                // verticalScroll makes this fixed content scrollable, so the pull gesture still
                // reaches PullToRefreshBox and an empty list can be refreshed.
                Box(
                    modifier = Modifier.fillMaxHeight(0.35f).fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(R.string.list_of_participants_is_empty),
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.textColor,
                        fontSize = AppTheme.messageFontSize,
                        fontWeight = FontWeight.Bold
                    )
                }
            } else {
                // The same list state goes to both LazyColumn and ScrollBar, so the bar follows
                // the list's scroll position.
                val listState = rememberLazyListState()
                LazyColumn(
                    state = listState
                ) {
                    // Every card gets the same viewModel.tournament, which is read at composition
                    // time and may be null.
                    items(participants) { participant ->
                        ParticipantItem(
                            participant = participant,
                            tournamentModel = viewModel.tournament
                        )
                    }
                }
                ScrollBar(
                    lazyListState = listState
                )
            }
        }
    }
}
