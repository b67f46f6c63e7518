/*
 * Shows a tournament's tatami entries to guests as bordered blocks grouped by category, with
 * pull-to-refresh, a scroll bar and links that open outside the app. GuestTatamisScreen reads
 * three LiveData values from the view model: the refresh flag, the entry list and a snackbar
 * message id. It passes the first two to GuestTatamisList. That list shows a "no data" placeholder
 * or a LazyColumn whose items come from groupedItems, one TatamisBlock per category. Each block
 * stacks TaltelorInfoBlock rows beside a rotated category name. Every refresh calls setTournament
 * before refresh, and a failed link launch is sent back to the view model as a no-browser message.
 */
package md.netinfo.adminapp.compose.guest.tatamis

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import color.toComposeColor
import app.colors.colorForTheme
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.compose.guest.GuestScaffold
import taltelor.TaltelorInfo
import theme.AppTheme
import tournament.Tournament2

@Composable
fun GuestTatamisScreen(navController: NavController, tournament: Tournament2, viewModel: GuestTatamisViewModel) {
    // Remembered so the same snackbar host survives recomposition and the scaffold and the message
    // effect below share it.
    val snackbarHostState = remember { SnackbarHostState() }
    GuestScaffold(R.string.footer_tatamis, navController = navController, snackbarHostState = snackbarHostState) {
        // Starts as true so the spinner shows before the first value arrives; because the
        // placeholder needs isRefreshing false, it cannot flash during that gap.
        val isRefreshing by viewModel.isRefreshing.observeAsState(true)
        val tatamisInfos by viewModel.tatamisInfo.observeAsState(emptyList())
        // Keyed on Unit, so it runs once when the screen enters composition; the tournament is set
        // first so the refresh loads data for it.
        LaunchedEffect(Unit) { viewModel.setTournament(tournament); viewModel.refresh() }
        val snackMessage by viewModel.snackMessage.observeAsState(null)
        // The message is a string resource id; it is resolved here because stringResource is
        // composable and cannot be called inside the effect.
        snackMessage?.let { id ->
            val message = stringResource(id)
            // Keyed on the id, so the snackbar is shown again only when the id changes, not on
            // every recomposition.
            LaunchedEffect(snackMessage) { snackbarHostState.showSnackbar(message) }
        }
        val ctx = LocalContext.current
        GuestTatamisList(
            tatamisInfo = tatamisInfos,
            isRefreshing = isRefreshing,
            onRefresh = { viewModel.setTournament(tournament); viewModel.refresh() },
            gotoLink = { try {
                // The new-task flag lets the launch work from a context that is not an Activity.
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            } catch (_: ActivityNotFoundException) {
                // Thrown when no installed app can handle the view intent for this URI.
                viewModel.showNoBrowser()
            } }
        )
    }
}

/**
 * The opt-in is required because PullToRefreshBox is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestTatamisList(tatamisInfo: List<TaltelorInfo>, isRefreshing: Boolean, onRefresh: () -> Unit = {}, gotoLink: (link: String) -> Unit ) {
    Box(modifier = Modifier.padding(AppTheme.spacing).fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = { onRefresh() }) {
                // The placeholder appears only when the list is empty and no refresh is running;
                // an empty list during a refresh falls through to an empty LazyColumn under the
                // spinner.
                if (tatamisInfo.isEmpty() && !isRefreshing) {
                    // verticalScroll makes the placeholder scrollable so the pull gesture still
                    // reaches the refresh box; the box takes 35% of the available height.
                    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.35f).verticalScroll(rememberScrollState())) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.placeholder_no_data),
                            color = Color.Gray,
                            fontSize = AppTheme.messageTextSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The same state object drives the list and the ScrollBar, so the bar
                        // tracks the list's scroll position.
                        val listState: LazyListState = rememberLazyListState()
                        LazyColumn(modifier = Modifier, state = listState) {
                            groupedItems(tatamisInfo, gotoLink)
                        }
                        ScrollBar(lazyListState = listState)
                    }
                }
            }
        }
    }
}

/**
 * groupBy keeps keys in first-appearance order: categories A, B, A give two blocks, A holding two
 * entries and B holding one.
 */
private fun LazyListScope.groupedItems(tatamisInfo: List<TaltelorInfo>, gotoLink: (String) -> Unit) {
    val elementsCategorized = tatamisInfo.groupBy { it.category }
    val keys = elementsCategorized.keys.toList()
    // The !! lookup cannot fail, because each key comes from the same map.
    items(keys) { catName ->
        TatamisBlock(
            blockName = catName,
            tatamisWrappers = elementsCategorized[catName]!!,
            gotoLink = gotoLink
        )
    }
}

/**
 * Draws a 32 dp icon above a line of text, both centered horizontally in the column.
 */
@Composable
fun TopIconBottomData(@DrawableRes iconResource: Int, contentDescription: String? = null, data: String) {
    Column {
        Icon(painterResource(iconResource), contentDescription = contentDescription, modifier = Modifier.align(Alignment.CenterHorizontally).size(32.dp))
        Text(modifier = Modifier.align(Alignment.CenterHorizontally), text = data, fontSize = AppTheme.dataTextSize)
    }
}

// Shifts the content by half the difference between its width and height, used for the rotated block name.
fun Modifier.centerContent(): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // For a 40 wide, 200 tall placeable, x is -(100 - 20) = -80 and y is -(20 - 100) = 80,
        // which moves the text to where the -90° rotation needs it.
        layout(placeable.width, placeable.height) { placeable.placeRelative(-(placeable.height / 2 - placeable.width / 2), -(placeable.width / 2 - placeable.height / 2)) }
    }

@Composable
fun TaltelorInfoBlock(modifier: Modifier = Modifier, taltelorInfo: TaltelorInfo, gotoLink: (link: String) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(taltelorInfo.themeKey.colorForTheme().toComposeColor())
            .padding(top = AppTheme.padding, bottom = AppTheme.padding),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The external-link icon is drawn and clickable only when the entry has a non-empty link;
        // tapping passes that link to gotoLink.
        if (taltelorInfo.link.isNotEmpty()) Icon(painterResource(R.drawable.open_in_new), "open external link", modifier = Modifier.clickable{gotoLink(taltelorInfo.link)}.size(55.dp))
        Column(modifier = Modifier.align(Alignment.CenterVertically).padding(vertical = 10.dp)) {
            Text(
                modifier = Modifier.padding(bottom = AppTheme.padding).align(Alignment.CenterHorizontally),
                text = taltelorInfo.title,
                fontSize = AppTheme.titleTextSize,
                fontWeight = FontWeight.Medium,
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = AppTheme.horizontalPadding)
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing)
            ) {
                // The four cells always appear in this order, whether or not each text is empty.
                TopIconBottomData(R.drawable.ic_menu_content, data = taltelorInfo.primaryText)
                TopIconBottomData(R.drawable.ic_menu_tag, data = taltelorInfo.secondaryText)
                TopIconBottomData(R.drawable.ic_menu_timetable, data = taltelorInfo.tertiaryText)
                TopIconBottomData(R.drawable.ic_menu_link, data = taltelorInfo.quaternaryText)
            }
        }
    }
}

@Composable
fun TatamisBlock(blockName: String, tatamisWrappers: List<TaltelorInfo>, gotoLink: (link: String) -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .border(1.dp, Color.Gray, RectangleShape)
    ) {
        // The taltelor column takes 75% of the row width. The box after it fills the remaining 25%
        // with the rotated block name.
        Column(modifier = Modifier.fillMaxHeight().fillMaxWidth(0.75f).align(Alignment.CenterVertically)) {
            // A spacer goes only between entries, so three entries get two spacers and none
            // follows the last.
            tatamisWrappers.forEachIndexed { idx, taltelorInfo ->
                TaltelorInfoBlock(modifier = Modifier.fillMaxWidth(), taltelorInfo, { gotoLink(it) })
                if (idx != tatamisWrappers.size - 1) {
                    Spacer(modifier = Modifier.padding(top = AppTheme.padding))
                }
            }
        }
        // The text is rotated -90°, so it reads bottom to top; long names wrap up to five lines
        // and are then cut with an ellipsis.
        Box(modifier = Modifier.fillMaxSize().align(Alignment.CenterVertically)) {
            Text(
                text = blockName,
                modifier = Modifier
                    .centerContent()
                    .align(Alignment.Center)
                    .rotate(-90f),
                fontSize = AppTheme.blockNameTextSize,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
        }
    }
}

/**
 * Shows gray, bold, centered text loaded from the given string resource id inside a box sized by
 * the caller's modifier.
 */
@Composable
fun NoItems(modifier: Modifier = Modifier, stringResource: Int) {
    Box(modifier = modifier) {
        Text(
            text = stringResource(stringResource),
            color = Color.Gray,
            fontSize = AppTheme.messageTextSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
