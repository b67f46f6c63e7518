/*
 * Shows a pull-to-refresh list of a tournament's participants to guests, with a collapsible filter
 * panel and search highlighting. GuestParticipantsScreen asks ParticipantsViewModel to load data
 * for the tournament id. It then observes the view model's LiveData for the search text, loading
 * flag, snackbar message, genders and participant list, and recomposes as they change. A saveable
 * flag chooses whether the filter panel or the list is visible. Each CoachDetails row is drawn by
 * ParticipantItem, which marks search matches and navigates with the participant itself as the
 * destination when tapped.
 */
package md.netinfo.adminapp.compose.guest.participants

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KImage
import md.netinfo.adminapp.compose.common.helpers.KAnimateExpandBackToUpVertically
import md.netinfo.adminapp.compose.common.helpers.KAnimateExpandUpToDownVertically
import md.netinfo.adminapp.compose.common.helpers.generateHighlightedText
import md.netinfo.adminapp.compose.guest.GuestContextWrapper
import md.netinfo.adminapp.compose.guest.GuestScaffold
import md.netinfo.adminapp.utils.findByLabel
import participant.CoachDetails
import theme.Spacing

/**
 * The opt-in is needed because PullToRefreshBox belongs to Material3's experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestParticipantsScreen(
    tournamentId: String,
    eventViewModel: GuestContextWrapper,
    navController: NavController,
    viewModel: ParticipantsViewModel
) {
    // Ładuj dane na starcie / przy zmianie tournamentId
    LaunchedEffect(tournamentId) {
        // The same call is wired to the pull-to-refresh gesture below, so an initial load and a
        // manual refresh take the same path through the view model.
        viewModel.loadParticipants(tournamentId)
    }

    // The host is remembered so recompositions keep the same instance, which both GuestScaffold
    // and the snackbar effect below use.
    val snackbarHostState = remember { SnackbarHostState() }
    // No initial value is given, so this is null until the LiveData emits; rows receive an empty
    // string in that case.
    val searchString by viewModel.searchStringLiveData().observeAsState()
    // The flag is saveable, so the panel's open or closed state survives configuration changes
    // such as rotation.
    var isShowFilters by rememberSaveable { mutableStateOf(false) }

    GuestScaffold(
        title = R.string.guest_participants,
        searchString = searchString,
        onSearch = { newValue: String ->
            viewModel.setSearchString(newValue)
        },
        onFiltersClick = {
            isShowFilters = !isShowFilters
        },
        navController = navController,
        snackbarHostState = snackbarHostState,
    ) {
        // Starting from false keeps the refresh indicator hidden until the view model reports
        // loading.
        val isProgress by viewModel.isLoadingLiveData().observeAsState(false)
        val snackMessage by viewModel.snackMessageLiveData().observeAsState(null)

        // Snackbar handling (show once when message changes)
        val message = snackMessage?.let {
            // The resource id is resolved here because stringResource may only be called during
            // composition, not inside the effect's coroutine.
            stringResource(it)
        }
        LaunchedEffect(message) {
            message?.let {
                // showSnackbar suspends while the snackbar is shown; a new message text cancels
                // this effect and starts another, but repeating the same text does not show it
                // again.
                snackbarHostState.showSnackbar(it)
            }
        }

        // The indicator follows the view model's loading flag, so it stays visible until the view
        // model sets that flag back to false.
        PullToRefreshBox(
            isRefreshing = isProgress,
            onRefresh = { viewModel.loadParticipants(tournamentId) }
        ) {
            Box(
                modifier = Modifier.padding(
                    start = Spacing.screenPadding,
                    end = Spacing.screenPadding,
                    bottom = Spacing.screenPadding
                )
            ) {
                // Genders start as an empty list, so the filter panel can compose before the view
                // model emits any options.
                val filterGenders by viewModel.filterGendersLiveData().observeAsState(emptyList())

                // Filter panel
                KAnimateExpandUpToDownVertically(isShowFilters) {
                    // The callback flips the shared flag, which closes the panel and brings the
                    // list back with its animation.
                    ParticipantsFilterScreen(viewModel, filterGenders) {
                        isShowFilters = !isShowFilters
                    }
                }

                // Main items content (only when filters not shown)
                KAnimateExpandBackToUpVertically(!isShowFilters) {
                    // Because the two animated blocks use complementary conditions, the panel and
                    // the list swap places in the same Box rather than stacking.
                    val participants by viewModel.participantsLiveData().observeAsState(emptyList())
                    LazyColumn {
                        items(participants) { participant ->
                            ParticipantItem(
                                modifier = Modifier.padding(vertical = Spacing.paddingMedium),
                                participant = participant,
                                eventViewModel = eventViewModel,
                                searchString = searchString ?: "",
                                navController = navController
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ParticipantItem(
    modifier: Modifier = Modifier,
    participant: CoachDetails,
    eventViewModel: GuestContextWrapper,
    searchString: String,
    navController: NavController? = null
) {
    val context = LocalContext.current
    // In dark theme the card uses a fixed DarkGray instead of a color from the theme.
    val containerColor = if (isSystemInDarkTheme()) Color.DarkGray else MaterialTheme.colorScheme.background

    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(Spacing.cardElevation),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Row(modifier = Modifier.padding(Spacing.paddingMedium)) {
            // An empty photo path means there is no image to load
            val imageUri = if (participant.photo.isEmpty()) {
                null
            } else {
                // The stored photo is treated as a path relative to the application's base URL and
                // is concatenated onto it as is.
                Uri.parse(KSNKApplication.baseUrl() + participant.photo)
            }
            KImage(
                modifier = Modifier
                    .padding(
                        start = Spacing.paddingMedium,
                        top = Spacing.paddingMedium,
                        end = Spacing.imagePaddingEnd
                    )
                    .fillMaxWidth(0.2f)
                    .size(Spacing.imageWidth, Spacing.imageHeight)
                    .clickable { navController?.navigate(participant) },
                imageUri = imageUri,
                placeholderDrawableRes = R.drawable.ic_participants
            )
            // The column takes the same navigation action as the image, so tapping anywhere in the
            // row except the padding opens the participant.
            Column(
                modifier = Modifier
                    .padding(bottom = Spacing.paddingMedium)
                    .fillMaxWidth(0.8f)
                    .clickable { navController?.navigate(participant) }
            ) {
                // With an empty search string the name is passed through the highlighter with
                // nothing to match.
                val highlightTextInRow = generateHighlightedText(participant.participantName, searchString)
                Text(
                    text = highlightTextInRow,
                    modifier = Modifier.padding(bottom = Spacing.paddingMedium),
                    fontSize = Spacing.textSize,
                    fontWeight = FontWeight.Bold
                )
                // Gender goes through findByLabel instead of the highlighter, so search matches
                // are marked only in name, club and city.
                Text(
                    text = participant.gender.findByLabel(context).toString(),
                    fontSize = Spacing.secondaryTextSize,
                    lineHeight = Spacing.textSize
                )
                Text(
                    text = generateHighlightedText(participant.club, searchString),
                    fontSize = Spacing.secondaryTextSize,
                    lineHeight = Spacing.textSize
                )
                // City is highlighted the same way as the name and club, so each visible search
                // match is marked in the row.
                Text(
                    text = generateHighlightedText(participant.participantCity, searchString),
                    fontSize = Spacing.secondaryTextSize,
                    lineHeight = Spacing.textSize
                )
            }
        }
    }
}
