/*
 * Shows guests a searchable list of events, with a filters panel that can be toggled and
 * pull-to-refresh. GuestEventsScreen reads all of its data from GuestEventsViewModel's observed
 * state: snack message, search string, progress flag, events, a fixed message and a filter
 * summary. A search first stores the new text in the view model and then asks it to filter and
 * post the list. The stored search string is passed to every EventItem, which highlights it in the
 * event name. Each EventItem is a card that opens the event's details route when tapped.
 */
package md.netinfo.adminapp.compose.guest.events

import android.net.Uri
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KImage
import md.netinfo.adminapp.compose.common.helpers.KAnimateExpandUpToDownVertically
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.compose.common.helpers.generateHighlightedText
import md.netinfo.adminapp.compose.guest.GuestBaseScaffoldScreen
import md.netinfo.adminapp.compose.guest.GuestContextWrapper
import md.netinfo.adminapp.compose.guest.GuestScaffold
import md.netinfo.adminapp.data.utils.displayDateFormat
import md.netinfo.adminapp.data.utils.routeDateFormat
import domain.core.event.Event2
import model.eventDetailsRoute
import theme.AppColors
import theme.Dimens

/**
 * Either a centred fixed message or the filter summary with the event list is shown, never both.
 * The fixed message wins only while no load is in progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestEventsScreen(
    scaffoldViewModel: GuestContextWrapper,
    navController: NavController,
    viewModel: GuestEventsViewModel
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackMessage by viewModel.snackMessage.observeAsState(null)
    // This has no initial value, so it is null until the view model posts one, which is why
    // EventItem accepts a nullable search string.
    val searchString by viewModel.searchString.observeAsState()

    // The effect is keyed on the view model instance, so events load on first composition and
    // again only if a different view model is passed in, not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.fetchEvents()
    }

    // rememberSaveable keeps the panel's open or closed state across configuration changes such as
    // rotation.
    var isShowFilters by rememberSaveable { mutableStateOf(false) }

    // The search callback stores the text before calling filterAndPost, which takes no argument of
    // its own.
    GuestScaffold(
        R.string.events,
        onSearch = {
            viewModel.updateSearchString(it)
            viewModel.filterAndPost()
        },
        onFiltersClick = { isShowFilters = !isShowFilters },
        navController = navController,
        snackbarHostState = snackbarHostState
    ) {
        // The two animated blocks use opposite conditions, so only one of the filters panel and
        // the list is expanded at a time. The panel's close callback flips the same flag back.
        KAnimateExpandUpToDownVertically(isShowFilters) {
            EventsFiltersScreen({ isShowFilters = !isShowFilters }, viewModel)
        }
        KAnimateExpandUpToDownVertically(!isShowFilters) {
            GuestBaseScaffoldScreen(scaffoldViewModel, snackbarHostState, snackMessage) {
                // Progress and events are observed inside the scaffold content, and the list
                // starts empty until the view model posts data.
                val isProgress by viewModel.isProgress.observeAsState(false)
                val events by viewModel.events.observeAsState(emptyList())

                // The refresh indicator follows the view model's progress flag rather than local
                // state, and a pull calls fetchEvents again.
                PullToRefreshBox(
                    isRefreshing = isProgress,
                    onRefresh = { viewModel.fetchEvents() }
                ) {
                    Box(
                        Modifier
                            .padding(
                                start = Dimens.paddingMedium,
                                end = Dimens.paddingMedium,
                                bottom = Dimens.paddingMedium
                            )
                            .fillMaxSize()
                    ) {
                        val constantMessage by viewModel.constantMessage.observeAsState(null)
                        // A fixed message replaces the list while not loading
                        if (!isProgress && constantMessage != null) {
                            // constantMessage is a delegated property, so the null check above
                            // cannot smart-cast it; the let unwraps it as a string resource id.
                            constantMessage?.let { messageRes ->
                                Box(
                                    Modifier
                                        .fillMaxHeight(0.35f)
                                        .fillMaxWidth()
                                        .verticalScroll(rememberScrollState())
                                        .padding(horizontal = Dimens.paddingLarge)
                                ) {
                                    // The message is centred in a box that takes 35% of the
                                    // available height and scrolls if the text is longer than
                                    // that.
                                    Text(
                                        stringResource(messageRes),
                                        Modifier.align(Alignment.Center),
                                        color = AppColors.secondaryText,
                                        fontSize = Dimens.textSizeLarge,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        } else {
                            // The empty default hides the summary chip until the view model posts
                            // a non-empty summary.
                            val filterSummaryText by viewModel.filtersSummaryText.observeAsState("")
                            Column {
                                if (filterSummaryText.isNotEmpty()) {
                                    Text(
                                        filterSummaryText,
                                        Modifier
                                            .padding(Dimens.paddingMedium)
                                            .border(
                                                Dimens.borderWidth,
                                                MaterialTheme.colorScheme.outline,
                                                RoundedCornerShape(15)
                                            )
                                            .padding(2.dp),
                                        fontSize = Dimens.textSizeNormal
                                    )
                                }
                                // The same list state goes to both LazyColumn and ScrollBar, so
                                // the scroll bar tracks the list's position.
                                val listState = rememberLazyListState()
                                LazyColumn(state = listState) {
                                    // No item key is given, so rows are identified by position in
                                    // the posted list.
                                    items(events) { event ->
                                        EventItem(event, searchString, navController)
                                    }
                                }
                                ScrollBar(listState)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun EventItem(event: Event2, searchString: String?, navController: NavController) {
    // The test tag lets UI tests find event cards. In dark theme the card is dark grey instead of
    // the theme's background colour.
    Card(
        modifier = Modifier
            .testTag("tag_test")
            .padding(Dimens.paddingMedium)
            .shadow(Dimens.cardElevation)
            .fillMaxWidth()
            .clickable {
                // The details route is built from the whole event plus routeDateFormat, which is a
                // different format from the one shown on the card.
                navController.navigate(eventDetailsRoute(event, routeDateFormat))
            },
        colors = CardDefaults.cardColors(
            containerColor = if (isSystemInDarkTheme()) Color.DarkGray else MaterialTheme.colorScheme.background
        )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(Dimens.paddingSmall)
        ) {
            // The event image path is relative to the application base URL
            val imageUri = if (!event.imageUrl.isNullOrEmpty()) {
                // A non-empty path is appended directly to the base URL, for example base URL plus
                // "img/a.jpg". A null or empty path yields a null URI, and the placeholder
                // drawable is passed along with it.
                event.imageUrl?.let { Uri.parse(KSNKApplication.baseUrl + it) }
            } else {
                null
            }
            // The image column takes 30% of the row width, and the text column fills the rest.
            KImage(
                Modifier
                    .padding(start = Dimens.paddingSmall, top = Dimens.paddingSmall, end = Dimens.paddingLarge)
                    .fillMaxWidth(0.3f),
                imageUri,
                placeholderDrawableRes = R.drawable.ic_image_placeholder
            )
            Column(Modifier.padding(bottom = Dimens.paddingSmall)) {
                // A null name becomes an empty string before matches of the current search string
                // are highlighted.
                Text(
                    generateHighlightedText(event.name ?: "", searchString),
                    Modifier.padding(bottom = Dimens.paddingSmall),
                    fontSize = Dimens.textSizeMedium,
                    fontWeight = FontWeight.Bold
                )
                // startDate is formatted with displayDateFormat for display on the card.
                Text(
                    displayDateFormat.format(event.startDate),
                    fontSize = Dimens.textSizeSmall,
                    fontWeight = FontWeight.Light,
                    lineHeight = Dimens.textSizeMedium
                )
                // A missing participant count is shown as 0 rather than hidden.
                Text(
                    stringResource(R.string.event_participants, event.participantsCount ?: 0),
                    fontSize = Dimens.textSizeSmall,
                    lineHeight = Dimens.textSizeMedium
                )
                // The day count appears only when it is above one, so 3 shows "3 days" style text
                // while 1 or null shows nothing.
                event.durationDays?.let { days ->
                    if (days > 1) {
                        Text(
                            stringResource(R.string.event_days, days),
                            fontSize = Dimens.textSizeSmall,
                            lineHeight = Dimens.textSizeMedium
                        )
                    }
                }
                // The photo line appears only for a positive count; zero or null hides it.
                event.photosCount?.let { photos ->
                    if (photos > 0) {
                        Text(
                            stringResource(R.string.event_photos, photos),
                            fontSize = Dimens.textSizeSmall,
                            lineHeight = Dimens.textSizeMedium
                        )
                    }
                }
                // Videos follow the same rule as photos: shown only when the count is above zero.
                event.videosCount?.let { videos ->
                    if (videos > 0) {
                        Text(
                            stringResource(R.string.event_videos, videos),
                            fontSize = Dimens.textSizeSmall,
                            lineHeight = Dimens.textSizeMedium
                        )
                    }
                }
            }
        }
    }
}
