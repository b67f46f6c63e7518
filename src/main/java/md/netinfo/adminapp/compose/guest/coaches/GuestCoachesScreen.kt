/*
 * Shows a tournament's coaches to a guest user, loading them from the view model when the
 * tournament changes and again on pull-to-refresh. The view model's LiveData values (coaches,
 * progress flag, constant message, filter text, snack message) are observed as Compose state, so
 * each new value redraws the screen. Text typed into the scaffold's search field goes back through
 * updateFilterString and returns as searchString, which highlights matches in every card. When
 * loading is done and a constant message is set, that message replaces the list. Otherwise each
 * coach is an expandable card whose detail rows navigate when tapped.
 */
package md.netinfo.adminapp.compose.guest.coaches

import domain.core.tournament.EventType
import tournament.Tournament2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.compose.common.helpers.generateHighlightedText
import md.netinfo.adminapp.compose.common.KSpoilerEx
import md.netinfo.adminapp.compose.guest.GuestScaffold
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.data.utils.formatCountry
import theme.AppColors
import theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestCoachesScreen(tournament: Tournament2, navController: NavController, viewModel: GuestCoachesViewModel) {
    // Keyed on the tournament, so the fetch runs on first composition and again only when a
    // different tournament is passed in, not on every recomposition.
    LaunchedEffect(tournament) {
        viewModel.fetchCoaches(tournament.id)
    }

    // Remembered so the same host survives recomposition; the scaffold displays it and the effect
    // below posts to it, so both must share one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val coaches by viewModel.coaches.observeAsState(emptyList())
    val isProgress by viewModel.isProgress.observeAsState(false)
    // Holds a string resource id; null means there is no constant message and the list is shown.
    val messageId by viewModel.constantMessage.observeAsState(null)
    val searchString by viewModel.filterString.observeAsState("")

    // Arguments are positional: title resource, current search text, the callback that pushes
    // edits to the view model, null, the nav controller and the snackbar host.
    GuestScaffold(
        R.string.references,
        searchString,
        { viewModel.updateFilterString(it) },
        null,
        navController,
        snackbarHostState
    ) {
        val snackMessage: Int? by viewModel.snackMessage.observeAsState(null)

        // Resolved here because stringResource is composable and cannot be called from inside the
        // LaunchedEffect coroutine.
        val message = snackMessage?.let { stringResource(it) }
        // Keyed on the resolved text, so a new text cancels any snackbar still showing and starts
        // a new one. The same text emitted twice in a row does not show again, because the key has
        // not changed.
        LaunchedEffect(message) {
            message?.let {
                snackbarHostState.showSnackbar(it)
            }
        }
        // The refresh indicator follows isProgress, so it also shows during the first fetch. A
        // pull refetches the same tournament id.
        PullToRefreshBox(
            isRefreshing = isProgress,
            onRefresh = { viewModel.fetchCoaches(tournament.id) },
            content = {
                Box(
                    modifier = Modifier
                        .padding(bottom = Dimens.medium, start = Dimens.medium, end = Dimens.medium)
                        .fillMaxSize()
                ) {
                    // While loading, the list branch is shown even if a message is set. Example:
                    // isProgress false and messageId set shows the message; isProgress true shows
                    // the list under the indicator.
                    if (!isProgress && (messageId != null)) {
                        // let yields a non-null local, since a delegated property cannot be
                        // smart-cast after the null check.
                        messageId?.let { constMessage ->
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight(0.35f)
                                    .verticalScroll(rememberScrollState())
                                    .fillMaxWidth()
                            )
                            {
                                // The box takes 35% of the available height and scrolls
                                // vertically, so a long message can still be read; the text is
                                // centred in it.
                                Text(
                                    text = stringResource(constMessage),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = AppColors.textColor,
                                    fontSize = Dimens.fontLarge,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    } else {
                        // Remembered outside the LazyColumn and shared with ScrollBar, so the bar
                        // tracks the list's scroll position.
                        val listState = rememberLazyListState()
                        LazyColumn(state = listState) {
                            // No key is given, so items are identified by position; the LazyColumn
                            // never receives null.
                            items(coaches.orEmpty()) { coach ->
                                Card(
                                    modifier = Modifier
                                        .padding(Dimens.medium)
                                        .shadow(Dimens.elevation)
                                        .fillMaxWidth(),
                                    colors = CardDefaults.cardColors(
                                        containerColor = if (isSystemInDarkTheme()) Color.DarkGray else MaterialTheme.colorScheme.surface
                                    )
                                ) {
                                    // The title fills coach_main_info with a country part and a
                                    // name-and-count part, and highlights the whole result. The
                                    // country comes only from the first coachDetails entry, and
                                    // only for INTERNATIONAL events; other event types pass an
                                    // empty string. Example: an international coach with three
                                    // details gets the first detail's country plus "name surname"
                                    // and the count 3.
                                    KSpoilerEx(
                                        modifier = Modifier.padding(Dimens.medium),
                                        titleContent = {
                                            Text(
                                                generateHighlightedText(
                                                    stringResource(
                                                        R.string.coach_main_info,
                                                        if (tournament.type == EventType.INTERNATIONAL) Countries.findById(coach.coachDetails.firstOrNull()?.country).formatCountry() else "",
                                                        stringResource(R.string.club_coachesCount, "${coach.name} ${coach.surname}", coach.coachDetails.size)
                                                    ),
                                                    searchString
                                                ),
                                                fontSize = Dimens.fontMedium,
                                                fontWeight = FontWeight.Medium
                                            )
                                        },
                                        spoiledContent = {
                                            Column(
                                                verticalArrangement = Arrangement.Top
                                            ) {
                                                // One row per details entry, so the count in the
                                                // title matches the number of rows shown when
                                                // expanded.
                                                coach.coachDetails.forEach { details ->
                                                    Row(
                                                        modifier = Modifier
                                                            .padding(top = Dimens.medium)
                                                            .fillMaxWidth()
                                                            .clickable {
                                                                // The details object itself is passed as the
                                                                // navigation destination.
                                                                navController.navigate(details)
                                                            }
                                                    ) {
                                                        // Only participantName is shown for each row,
                                                        // highlighted with the same search text as the
                                                        // title.
                                                        Text(
                                                            generateHighlightedText(details.participantName, searchString),
                                                            fontSize = Dimens.fontSmall,
                                                            fontWeight = FontWeight.Normal
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                        // Placed after the LazyColumn in the same Box, so it is drawn on top of
                        // the list.
                        ScrollBar(listState)
                    }
                }
            }
        )
    }
}
