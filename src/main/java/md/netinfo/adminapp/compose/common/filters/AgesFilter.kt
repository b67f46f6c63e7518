/*
 * Renders a labelled column of checkboxes, one for each age group present in visibleAges, always
 * in the fixed order kids, cadets, juniors, adults, veterans, whatever order the set holds. The
 * composable keeps no checked set of its own: each box's initial tick comes from initCheckedAges,
 * and every tap reports to onChange a whole new set, built by toggling that one age in
 * initCheckedAges.
 */
package md.netinfo.adminapp.compose.common.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KCheckBoxOneLine
import models.AgeGroup

@Composable
fun AgesFilter(
    visibleAges: Set<AgeGroup> = setOf(
        AgeGroup.KIDS_4_9,
        AgeGroup.CADETS_10_13,
        AgeGroup.JUNIORS_14_17,
        AgeGroup.ADULTS_18,
        AgeGroup.VETERANS_35
    ),
    initCheckedAges: Set<AgeGroup>,
    onChange: (Set<AgeGroup>) -> Unit,
) {
    // An empty visibleAges renders nothing at all, not even the label.
    if (visibleAges.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.filters_label_ages))
            // Returns a copy of the checked ages with the given age toggled
            val onToggle = remember(initCheckedAges) {
                { changeAgeState: AgeGroup ->
                    initCheckedAges.toMutableSet().apply {
                        // Each toggle starts from initCheckedAges, not from earlier results, and
                        // remember rebuilds the lambda only when a new initCheckedAges arrives. If
                        // the caller never passes back an updated set, two taps on different ages
                        // report two sets that each carry one change. Example: with {KIDS_4_9},
                        // tapping cadets reports {KIDS_4_9, CADETS_10_13}, and tapping kids
                        // reports an empty set.
                        if (contains(changeAgeState)) remove(changeAgeState) else add(changeAgeState)
                    }
                }
            }
            // Each age is tested against visibleAges on its own, so a set holding only some groups
            // shows just those rows.
            if (AgeGroup.KIDS_4_9 in visibleAges) {
                KCheckBoxOneLine(
                    initValue = initCheckedAges.contains(AgeGroup.KIDS_4_9),
                    name = stringResource(id = R.string.ag_kids_4_9),
                ) {
                    // The checkbox's new value is not read; the reported set comes only from
                    // toggling.
                    onChange(onToggle(AgeGroup.KIDS_4_9))
                }
            }
            if (AgeGroup.CADETS_10_13 in visibleAges) {
                KCheckBoxOneLine(
                    initValue = initCheckedAges.contains(AgeGroup.CADETS_10_13),
                    name = stringResource(id = R.string.ag_cadets_10_13),
                ) {
                    onChange(onToggle(AgeGroup.CADETS_10_13))
                }
            }
            if (AgeGroup.JUNIORS_14_17 in visibleAges) {
                KCheckBoxOneLine(
                    initValue = initCheckedAges.contains(AgeGroup.JUNIORS_14_17),
                    name = stringResource(id = R.string.ag_juniors_14_17),
                ) {
                    onChange(onToggle(AgeGroup.JUNIORS_14_17))
                }
            }
            if (AgeGroup.ADULTS_18 in visibleAges) {
                KCheckBoxOneLine(
                    initValue = initCheckedAges.contains(AgeGroup.ADULTS_18),
                    name = stringResource(id = R.string.ag_adults_18),
                ) {
                    onChange(onToggle(AgeGroup.ADULTS_18))
                }
            }
            if (AgeGroup.VETERANS_35 in visibleAges) {
                KCheckBoxOneLine(
                    initValue = initCheckedAges.contains(AgeGroup.VETERANS_35),
                    name = stringResource(id = R.string.ag_veterans_35),
                ) {
                    onChange(onToggle(AgeGroup.VETERANS_35))
                }
            }
        }
    }
}
