/*
 * Shows one tournament's winners inside GuestScaffold, with all data coming from the WinnerModel's
 * LiveData streams: winners, progress, search string, message id and empty-message id. Loading
 * starts from a LaunchedEffect tied to the tournament id and again on pull-to-refresh. The search
 * text typed in the scaffold goes to setSearchString and comes back through searchString, where it
 * drives highlighting in titles, names and teams. While no load is running and an empty-message id
 * is set, a centred message replaces the list. Otherwise each winner group is a card whose
 * expandable body lists its entries with a medal icon, name, date and team.
 */
package md.netinfo.adminapp.compose.guest.winners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.compose.common.helpers.generateHighlightedText
import md.netinfo.adminapp.compose.common.KSpoilerEx
import md.netinfo.adminapp.compose.guest.GuestScaffold
import md.netinfo.adminapp.data.utils.formatDate
import tournament.Tournament2
import theme.AppColors
import theme.Dimens

/**
 * The screen holds no state of its own beyond the snackbar host and the list scroll state, so
 * every change in what it shows comes from the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestWinnersScreen(tournament: Tournament2, navController: NavController, viewModel: WinnerModel) {
    // Keying on the id makes the load run on first composition and again only when a different
    // tournament is passed, not on every recomposition.
    LaunchedEffect(key1 = tournament.id) {
        viewModel.loadWinners(tournament.id)
    }

    // The empty initial list lets the first frame render with no cards before the LiveData emits.
    val winners = viewModel.winners.observeAsState(initial = listOf())
    val isProgress = viewModel.isProgress.observeAsState(initial = false)

    // This has no initial value, so it stays null until the view model sets a search string, and
    // it is passed as null to the scaffold and the highlighters until then.
    val searchString = viewModel.searchString.observeAsState()

    // remember keeps one host across recompositions, so a snackbar being shown is not lost when
    // the screen redraws.
    val snackBarHostState = remember { SnackbarHostState() }

    GuestScaffold(
        title = R.string.winners,
        searchString = searchString.value,
        onSearch = { viewModel.setSearchString(it) },
        navController = navController,
        snackbarHostState = snackBarHostState,
    ) {
        //Snack bar
        val messageId = viewModel.messageId.observeAsState(null)

        // The id is turned into text here because stringResource is composable and cannot be
        // called inside the effect's coroutine below.
        val message = messageId.value?.let { stringResource(it) }

        // Keyed on the resolved text, so the same message emitted twice in a row does not show
        // again. A new message restarts the effect, which cancels the suspended showSnackbar call
        // and so dismisses the current snackbar.
        LaunchedEffect(key1 = message) {
            message?.let { snackBarHostState.showSnackbar(it) }
        }

        // The indicator follows isProgress, so it also spins during the first load started above,
        // not only after a pull. A pull reloads the same tournament id.
        PullToRefreshBox(
            isRefreshing = isProgress.value,
            onRefresh = { viewModel.loadWinners(tournament.id) },
        ) {
            Box(
                modifier = Modifier.padding(
                    start = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    bottom = Dimens.contentPadding
                ).fillMaxSize()
            ) {
                // Read inside the Box, so only this subtree recomposes when the empty-message id
                // changes.
                val emptyMessageId = viewModel.emptyMessageId.observeAsState(null)

                // Both conditions must hold. While a load is running, the list branch is shown
                // even if an empty message is set, so a refresh shows the previous winners rather
                // than the message.
                if (!isProgress.value && emptyMessageId.value != null) {
                    emptyMessageId.value?.let { id ->
                        Box(
                            modifier = Modifier.fillMaxHeight(0.35f).fillMaxWidth()
                        ) {
                            // The parent box takes 35% of the height, so the message is centred in
                            // the upper part of the screen rather than the middle.
                            Text(
                                text = stringResource(id = id),
                                modifier = Modifier.align(Alignment.Center),
                                color = AppColors.emptyTextColor,
                                fontSize = Dimens.emptyTextSize,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                } else {
                    // This state is created inside the else branch. Whenever the empty message
                    // replaces the list, it leaves composition, and the list scrolls back to the
                    // top when it returns. The same state is shared with ScrollBar below so both
                    // follow one scroll position.
                    val lazyState = rememberLazyListState()

                    LazyColumn(
                        state = lazyState
                    ) {
                        // No key is given, so items are tracked by position, and a reload that
                        // reorders groups reuses cards by index.
                        items(winners.value) { item ->
                            Card(
                                modifier = Modifier.padding(Dimens.contentPadding)
                                    .shadow(Dimens.cardElevation)
                                    .fillMaxWidth(),
                                colors = CardDefaults.cardColors(
                                    containerColor = if (isSystemInDarkTheme()) Color.Unspecified else MaterialTheme.colorScheme.surface
                                )
                            ) {
                                // The title lambda gets a Boolean from KSpoilerEx. When it is true
                                // the title shows every line, otherwise it is cut to two lines
                                // with an ellipsis.
                                KSpoilerEx(
                                    modifier = Modifier.padding(Dimens.contentPadding),
                                    titleContent = {
                                        Text(
                                            text = generateHighlightedText(item.title, searchString.value),
                                            fontSize = Dimens.titleTextSize,
                                            fontWeight = FontWeight.Bold,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = if (it) Int.MAX_VALUE else 2
                                        )
                                    },
                                    spoiledContent = {
                                        Column {
                                            // Entries are drawn in list order with no sorting, so
                                            // placing depends on the order the data arrives in.
                                            item.entries.forEach {
                                                Column(
                                                    modifier = Modifier
                                                        .padding(top = Dimens.contentPadding)
                                                        .fillMaxWidth()
                                                        .clickable(onClick = { })
                                                ) {
                                                    Row {
                                                        // place is compared as a string. "1", "2" and "3"
                                                        // get the gold, silver and bronze icons, and any
                                                        // other value, for example "4" or "10", gets
                                                        // ic_other. The content description follows the same
                                                        // mapping, and the unspecified tint keeps the
                                                        // drawable's own colours.
                                                        Icon(
                                                            painter = painterResource(
                                                                id = when (it.place) {
                                                                    "1" -> R.drawable.ic_gold_medal
                                                                    "2" -> R.drawable.ic_silver_medal
                                                                    "3" -> R.drawable.ic_bronz_medal
                                                                    else -> R.drawable.ic_other
                                                                }
                                                            ),
                                                            contentDescription = stringResource(
                                                                id = when (it.place) {
                                                                    "1" -> R.string.win
                                                                    "2" -> R.string.place_two
                                                                    "3" -> R.string.place_three
                                                                    else -> R.string.place
                                                                }
                                                            ),
                                                            tint = Color.Unspecified
                                                        )

                                                        // The name is highlighted against the current search
                                                        // string, matching what the title does.
                                                        Text(
                                                            generateHighlightedText(it.name, searchString.value),
                                                            modifier = Modifier.padding(start = Dimens.contentPadding),
                                                            fontSize = Dimens.textSize,
                                                            fontWeight = FontWeight.Medium
                                                        )
                                                    }
                                                    // This second row sits a margin below the name row
                                                    // and carries the formatted date and team line.
                                                    Row(
                                                        modifier = Modifier
                                                            .padding(top = Dimens.margin)
                                                            .fillMaxWidth()
                                                    ) {
                                                        // The text is built in two steps: category_team_text
                                                        // takes the date and the highlighted team, and its
                                                        // result is the single argument to winner_text.
                                                        Text(
                                                            text = stringResource(
                                                                id = R.string.winner_text,
                                                                stringResource(
                                                                    id = R.string.category_team_text,
                                                                    if (tournament.isDateHidden == true) {
                                                                        ""
                                                                    } else {
                                                                        // The check uses == true because isDateHidden is
                                                                        // nullable. Both null and false show the date, and
                                                                        // only true replaces it with an empty string.
                                                                        it.date.formatDate()
                                                                    },
                                                                    generateHighlightedText(it.team, searchString.value),
                                                                ),
                                                            ),
                                                            fontSize = Dimens.textSize,
                                                            fontWeight = FontWeight.Medium
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    },
                                )
                            }
                        }
                    }
                    // It is placed after the LazyColumn in the same Box, so it is drawn on top of
                    // the list.
                    ScrollBar(lazyState)
                }
            }
        }
    }
}
