/*
 * Renders one skirmish as a bordered card that can be tapped. Its header row shows the category
 * name on an orange background beside the bold skirmish name. Below that, a numbered task list is
 * shown through KAnimateExpandUpToDownVertically only while the card is open, and a task count is
 * aligned to the end. The open flag is local, saveable state. The view model is used only to turn
 * the category id into a display name, and each task line is highlighted against searchString.
 */
package md.netinfo.adminapp.compose.guest.skirmishes

import app.domain.skirmish.Skirmish
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.KAnimateExpandUpToDownVertically
import md.netinfo.adminapp.compose.common.helpers.generateHighlightedText
import theme.Spacing

@Composable
fun KataSkirmishItem(
    skirmish: Skirmish,
    searchString: String?,
    isGroup: Boolean,
    skirmishesViewModel: SkirmishesViewModel
) {
    // rememberSaveable keeps the open flag across recomposition and saved-state restore, so an
    // expanded card stays expanded, for example after rotation; each card starts collapsed.
    val open = rememberSaveable { mutableStateOf(false) }
    val spacing = Spacing
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.medium)
            .border(spacing.borderWidth, MaterialTheme.colorScheme.outline)
            .clickable {
                // A tap anywhere in the card toggles it, including taps on the task list and the
                // count, because the clickable modifier sits on the outer Column.
                open.value = !open.value
            }
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child, so fillMaxHeight on the
        // category label stretches its orange background to match a name that wraps onto several
        // lines.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .border(spacing.borderWidth, MaterialTheme.colorScheme.outline)
        ) {
            // A null categoryTypeId is passed to categoryNameOf as 0.
            Text(
                text = skirmishesViewModel.categoryNameOf(skirmish.categoryTypeId ?: 0),
                color = Color.White,
                modifier = Modifier
                    .background(colorResource(R.color.orange_gradient))
                    .align(Alignment.CenterVertically)
                    .padding(Spacing.medium)
                    .fillMaxHeight(),
            )
            Text(
                skirmish.name, modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.medium)
                    .align(Alignment.CenterVertically),
                fontWeight = FontWeight.Bold,
                fontSize = Spacing.textSize
            )
        }
        // The task Column is composed inside this block, with visible driven by open.value, so the
        // list shows only after a tap sets open to true.
        KAnimateExpandUpToDownVertically(
            visible = open.value,
        ) {
            Column(Modifier.padding(top = Spacing.medium)) {
                // index is zero-based, so the label uses index + 1 and three tasks read 1, 2 and
                // 3. The first line gets medium top padding and later lines get small padding. An
                // empty task list renders nothing here.
                skirmish.tasks.forEachIndexed { index, task ->
                    Text(
                        text = generateHighlightedText(
                            text = stringResource(
                                R.string.task_show_on_options_dialog_index_parameter_holder,
                                index + 1,
                                task.name
                            ),
                            search = searchString
                        ),
                        fontSize = Spacing.secondaryTextSize,
                        modifier = Modifier
                            .padding(horizontal = Spacing.medium)
                            .padding(top = if (index == 0) Spacing.medium else Spacing.small),
                    )
                }
            }
        }
        // isGroup only picks the plural or singular wording. The number always comes from
        // tasks.size, so it can disagree with the wording, for example "multiple" with a count of 1.
        Text(
            stringResource(
                if (isGroup) R.string.multiple_tasks_parameter_holder_uppercase else R.string.single_task_parameter_holder_uppercase,
                skirmish.tasks.size,
            ), modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .align(Alignment.End),
            fontSize = Spacing.secondaryTextSize,
        )
    }
}
