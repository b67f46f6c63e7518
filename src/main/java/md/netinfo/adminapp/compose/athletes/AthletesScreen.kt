package md.netinfo.adminapp.compose.athletes

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KImage
import md.netinfo.adminapp.compose.common.KDialogTwoButtons
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.data.utils.formatDate
import md.netinfo.adminapp.utils.AppUtils
import model.Athlete
import theme.AppColors
import theme.AppDimens

/**
 * Photo and details both open the athlete through the launcher. The trailing icon restores an
 * archived athlete at once, but for an active one it only asks the view model to show the delete
 * dialog.
 */
@Composable
fun AthleteItem(
    modifier: Modifier = Modifier,
    athlete: Athlete, athletesViewModel: AthletesViewModel,
    athleteActivityLauncher: ActivityResultLauncher<Athlete>,
) {
    val context = LocalContext.current
    Card(modifier = modifier.fillMaxWidth().shadow(AppDimens.cardElevation)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The uri joins the base URL with the athlete's photo path. With no photo the uri is
            // null, and the placeholder resource is passed alongside.
            KImage(modifier = Modifier
                .padding(start = AppDimens.spacing, top = AppDimens.spacing, end = AppDimens.smallSpacing)
                .fillMaxWidth(0.2f)
                .size(AppDimens.imageWidth, AppDimens.imageHeight)
                .clickable {
                    athleteActivityLauncher.launch(athlete)
                }, imageUri = athlete.photoUrl?.let { p ->
                Uri.parse(KSNKApplication.baseUrl + p)
            }, placeholderDrawableRes = R.drawable.accident_93)
            Column(modifier = Modifier
                .padding(bottom = AppDimens.spacing)
                .fillMaxWidth(0.8f)
                .clickable {
                    athleteActivityLauncher.launch(athlete)
                }) {
                Text(
                    athlete.fullName,
                    modifier = Modifier.padding(bottom = AppDimens.spacing),
                    fontSize = AppDimens.textSize,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    athlete.birthDate.formatDate(),
                    fontSize = AppDimens.smallTextSize,
                    lineHeight = AppDimens.smallLineHeight
                )
                // Count and amount are formatted only when present, so the list of lines stays the
                // same for every athlete.
                Text(
                    "${athlete.role}, ${
                        athlete.count?.let { with(AppUtils) { it.formatCount(context) } }
                    }, ${athlete.amount?.let { with(AppUtils) { it.formatAmount(context) } }}",
                    fontSize = AppDimens.smallTextSize,
                    lineHeight = AppDimens.smallLineHeight
                )
                Text(athlete.phone, fontSize = AppDimens.smallTextSize, lineHeight = AppDimens.smallLineHeight)
                Text(athlete.email, fontSize = AppDimens.smallTextSize, lineHeight = AppDimens.smallLineHeight)
            }
            Icon(
                painter = painterResource(
                    id = if (!athlete.active) android.R.drawable.stat_notify_sync
                    else R.drawable.delete_92
                ),
                contentDescription = if (!athlete.active) "restore an athlete" else "delete an athlete",
                modifier = Modifier.align(Alignment.Top).clickable {
                    // Restore needs no confirmation. An athlete without an id does nothing here.
                    if (!athlete.active) {
                        athlete.id?.let { athletesViewModel.deleteRestoreAthlete(id = it) }
                    } else {
                        // Storing the athlete as pending is what opens the dialog at the end of
                        // AthletesScreen. The delete call itself happens only on confirm.
                        athletesViewModel.setDeleteAthleteDialog(athlete)
                    }
                },
            )
        }
    }

}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AthletesScreen(viewModel: AthletesViewModel, athleteActivityLauncher: ActivityResultLauncher<Athlete>) {
    // These initial values cover the first frame before the LiveData emits: an empty list, no
    // progress and the athletes tab.
    val athletes by viewModel.getAthletes.observeAsState(initial = emptyList())
    // isProgress drives both the refresh indicator and the choice between the empty message and
    // the list.
    val isProgress by viewModel.isProgress.observeAsState(false)
    val currentTab by viewModel.getCurrentTab.observeAsState(AthletesTab.TAB_ATHLETES)

    Column {
        // Secțiunea de taburi
        SecondaryTabRow(selectedTabIndex = currentTab.ordinal) {
            Tab(
                selected = currentTab == AthletesTab.TAB_ATHLETES,
                onClick = { viewModel.switchTab(AthletesTab.TAB_ARCHIVED_ATHLETES) },
                text = {
                    Text(
                        text = stringResource(R.string.menu_tab_names),
                        fontSize = AppDimens.textSize,
                        fontWeight = if (currentTab == AthletesTab.TAB_ATHLETES) FontWeight.Bold else FontWeight.Normal
                    )
                }
            )
            Tab(
                selected = currentTab == AthletesTab.TAB_ARCHIVED_ATHLETES,
                onClick = { viewModel.switchTab(AthletesTab.TAB_ATHLETES) },
                text = {
                    Text(
                        text = stringResource(R.string.menu_tab_archived_names),
                        fontSize = AppDimens.textSize,
                        fontWeight = if (currentTab == AthletesTab.TAB_ARCHIVED_ATHLETES) FontWeight.Bold else FontWeight.Normal
                    )
                }
            )
        }

        Box(
            modifier = Modifier
                .padding(horizontal = AppDimens.screenPadding)
                .fillMaxSize()
                .pullToRefresh(
                    isRefreshing = isProgress,
                    state = rememberPullToRefreshState(),
                    onRefresh = { viewModel.fetchAthletes() }
                )
        ) {
            PullToRefreshBox(
                isRefreshing = isProgress,
                onRefresh = { viewModel.fetchAthletes() }
            ) {
                // The empty message shows only when not loading, so refreshing an empty list shows
                // the indicator instead. If no message id is set, the box stays blank at 35% of
                // the height.
                if (athletes.isEmpty() && !isProgress) {
                    val messageId by viewModel.getConstantMessage.observeAsState()
                    Box(Modifier.fillMaxHeight(0.35f).fillMaxWidth()) {
                        messageId?.let {
                            Text(
                                stringResource(it),
                                modifier = Modifier.align(Alignment.Center),
                                color = AppColors.messageColor,
                                fontSize = AppDimens.messageTextSize,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                } else {
                    // The same state goes to LazyColumn and ScrollBar so the bar follows the
                    // list's scroll position.
                    val listState = rememberLazyListState()
                    LazyColumn(
                        state = listState,
                    ) {
                        items(athletes) { athlete ->
                            AthleteItem(Modifier.padding(vertical = AppDimens.spacing),
                                athlete,
                                athletesViewModel = viewModel,
                                athleteActivityLauncher
                            )
                        }
                    }
                    ScrollBar(lazyListState = listState)
                }
            }
        }
    }
    // The dialog is visible exactly while the view model holds a pending athlete.
    val deleteAthleteDialog by viewModel.getDeleteAthleteDialog.observeAsState()
    deleteAthleteDialog?.let {
        // Both buttons clear the pending athlete so the dialog closes. Confirm clears it even when
        // the athlete has no id and nothing is deleted.
        KDialogTwoButtons(
            title = stringResource(R.string.action_delete_message),
            content = {
                Column {
                    Text(stringResource(R.string.name_for_order), fontSize = AppDimens.textSize)
                    Text(
                        "${it.fullName}, ${it.role}, ${it.count}",
                        fontSize = AppDimens.textSize,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        stringResource(R.string.birth_date_for_order, it.birthDate.formatDate()),
                        fontSize = AppDimens.textSize,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            firstButtonLabel = stringResource(R.string.activity_cancel),
            secondButtonLabel = stringResource(R.string.action_delete_confirm),
            firstDoing = {
                viewModel.setDeleteAthleteDialog(null)
            },
            secondDoing = {
                it.id?.let { id -> viewModel.deleteRestoreAthlete(id) }
                viewModel.setDeleteAthleteDialog(null)
            }
        )
    }

}
