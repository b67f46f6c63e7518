/*
 * Renders competition categories as a top-aligned column of clickable text rows and reports the
 * tapped category through onCategoryClick. An empty list produces an empty column, and the default
 * callback ignores clicks.
 */
package md.netinfo.adminapp.view.activities.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.CompetitionCategory

@Composable
fun CategoriesListComposable(
    list: List<CompetitionCategory>,
    onCategoryClick: (CompetitionCategory) -> Unit = {}
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        list.forEachIndexed { index, category ->
            val bottomPadding = if (index != list.size - 1) {
                Modifier.padding(bottom = 10.dp)
            } else {
                Modifier.padding(bottom = 0.dp)
            }
            Text(
                text = if (category.categoryTypeId == "3" && category.teamId != null) {
                    stringResource(
                        R.string.categoryListItemTeamCategory,
                        category.categoryName,
                        category.teamId
                    )
                } else {
                    category.categoryName
                },
                modifier = bottomPadding.clickable { onCategoryClick(category) }
            )
        }
    }
}
