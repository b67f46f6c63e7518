/*
 * Renders a pull-to-refresh list of attachments with Jetpack Compose. AttachmentsList reads the
 * item list and a loading flag from two MutableState holders owned by the caller, so it recomposes
 * whenever either value changes. Pulling down asks the presenter to reload, using a token from
 * CountryProvider. Each row is drawn by AttachmentItem, which passes the attachment id to the
 * activity's download or delete callback. TextKeyValue draws each bold label followed by its
 * value.
 */
package md.netinfo.adminapp.view.activities.master

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dto.CountryProvider
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import md.netinfo.adminapp.data.presenter.master.AttachmentsPresenter
import model.Attachment

@Composable
fun AttachmentItem(
    attachment: Attachment,
    attachmentsActivity: AttachmentsActivity2
) {
    // height(IntrinsicSize.Max) makes the row as tall as its tallest child, so both icons using
    // fillMaxHeight stretch to the text column's height and the red delete background spans the
    // whole row.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp)
            .border(BorderStroke(1.dp, colorResource(R.color.table_line_color2)), RoundedCornerShape(5)),
    ) {
        val img = R.drawable.ic_file
        // Only the file icon, not the whole row, triggers the download, keyed by the attachment
        // id.
        Image(
            painter = painterResource(id = img),
            contentDescription = "file icon",
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 8.dp)
                .clickable { attachmentsActivity.onDownloadAttachment(attachment.id) }
        )

        // weight(1F) gives the text column whatever width the two icons leave, so a long name is
        // cut to one line with an ellipsis instead of pushing the delete icon off screen. The
        // empty clickable makes the text area take taps without doing anything.
        Column(modifier = Modifier
            .weight(1F)
            .padding(start = 8.dp, end = 8.dp)
            .clickable {}) {
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Text(text = attachment.name, fontSize = 18.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            TextKeyValue(key = stringResource(R.string.date), value = attachment.date, size = 14.sp)
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            TextKeyValue(key = stringResource(R.string.stversion), value = attachment.version, size = 14.sp)
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
        }

        // Modifier order matters here. Because background comes before padding, the red fills the
        // padded area as well. Because clickable comes after padding, only the inner icon area
        // starts the delete.
        Image(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "delete icon",
            modifier = Modifier
                .fillMaxHeight()
                .background(colorResource(R.color.red))
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp)
                .clickable { attachmentsActivity.onDeleteAttachment(attachment.id) }
        )
    }
}

/**
 * Builds one annotated string where only the key is bold and a single space separates it from the
 * value. For example, key "Version" and value "3" show as "Version 3", with "Version" in bold.
 */
@Composable
fun TextKeyValue(key: String, value: String, size: TextUnit) {
    Text(
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(key)
            }
            append(" ")
            append(value)
        }, fontSize = size
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentsList(
    mutableItemsState: MutableState<List<Attachment>>,
    isDownloadingState: MutableState<Boolean>,
    attachmentsPresenter: AttachmentsPresenter,
    attachmentsActivity: AttachmentsActivity2
) {
    val context = LocalContext.current
    val items = mutableItemsState.value
    val isRefreshing = isDownloadingState.value
    // isRefreshing drives the spinner. onRefresh fetches a fresh token from CountryProvider with
    // the current context on each pull.
    PullToRefreshBox(
        isRefreshing,
        onRefresh = { attachmentsPresenter.loadAttachments(CountryProvider.getToken(context)) },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // There are three outcomes. If there are items, the list shows even while a refresh
            // runs. If there are none and nothing is loading, the no-data message shows. If there
            // are none while loading, only the refresh indicator is visible.
            if (items.isNotEmpty()) {
                // The LazyColumn and ScrollBar share one list state, so the bar follows scrolling.
                // Because the state is remembered inside this branch, the scroll position resets
                // after the list empties and refills.
                val listState = rememberLazyListState()
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 45.dp)
                ) {
                    items(items) {
                        AttachmentItem(
                            it,
                            attachmentsActivity
                        )
                    }
                }
                // The scroll bar is placed after the LazyColumn in the same Box, so it is drawn on
                // top of the list.
                ScrollBar(lazyListState = listState)
            } else if (!isDownloadingState.value) {
                Text(
                    stringResource(R.string.no_data_msg),
                    Modifier
                        .padding(top = 40.dp)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .wrapContentSize(Alignment.Center),
                    style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
