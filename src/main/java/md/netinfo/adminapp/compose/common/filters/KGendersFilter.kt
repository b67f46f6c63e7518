/*
 * Builds gender filters as rows of one-line checkboxes under a genre heading. KGendersFilter shows
 * a checkbox only for each gender whose initial state is non-null. Every change is reported
 * through a single three-argument callback, where only the changed gender's slot is non-null.
 * KTwoGendersFilter adapts a list of filter items to this, using the first two items as male and
 * female and never showing unisex.
 */
package md.netinfo.adminapp.compose.common.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KCheckBoxOneLine
import md.netinfo.adminapp.utils.FilterItem

/**
 * A null initial state means that gender is not offered at all, while false shows an unchecked
 * box.
 */
@Composable
fun KGendersFilter(
    initMaleState: Boolean?,
    initFemaleState: Boolean?,
    initUnisexState: Boolean?,
    onChangeSelectedGenders: (Boolean?, Boolean?, Boolean?) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.text_genre))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The let block skips the checkbox entirely when the state is null, so the layout
            // shrinks to only the offered genders.
            initMaleState?.let {
                // Each checkbox reports just its own value and passes null for the other two, so
                // the receiver tells which box changed by the one non-null argument, for example
                // (null, true, null) when female is ticked.
                KCheckBoxOneLine(
                    initValue = it,
                    name = stringResource(R.string.male),
                    onChangeValue = {
                        onChangeSelectedGenders(it, null, null)
                    }
                )
            }

            initFemaleState?.let {
                KCheckBoxOneLine(
                    initValue = it,
                    name = stringResource(R.string.female),
                    onChangeValue = {
                        onChangeSelectedGenders(null, it, null)
                    }
                )
            }

            initUnisexState?.let {
                KCheckBoxOneLine(
                    initValue = it,
                    name = stringResource(R.string.unisex),
                    onChangeValue = {
                        onChangeSelectedGenders(null, null, it)
                    }
                )
            }
        }
    }
}

@Composable
fun KTwoGendersFilter(
    filterObjects: List<FilterItem>,
    onChangeSelectedGenders: (Boolean?, Boolean?) -> Unit
) {
    // Index 0 is taken as male and index 1 as female, and any items after the second are ignored.
    if (filterObjects.size >= 2) {
        // Passing null for unisex hides that box, so the third callback argument is always null
        // and is dropped when forwarding.
        KGendersFilter(
            filterObjects[0].isChecked,
            filterObjects[1].isChecked,
            null
        ) { male, female, unisex ->
            onChangeSelectedGenders(male, female)
        }
    } else {
        // With fewer than two items no checkbox is shown, only this default text.
        Text(
            stringResource(R.string.default_filter_text)
        )
    }
}
