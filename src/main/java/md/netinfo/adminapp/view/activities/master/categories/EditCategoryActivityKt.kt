/*
 * Builds the Compose form for creating or editing a category, backed by EditCategoryViewModel.
 * Each field reads a LiveData value through observeAsState and sends user edits back through the
 * matching update call, so the view model holds the form state. Saving calls sendCategory. While
 * isRefreshing is true, every input is disabled, the save button is removed and a centred progress
 * spinner is drawn over the form.
 */
package md.netinfo.adminapp.view.activities.master.categories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KDropDown
import md.netinfo.adminapp.compose.common.FormTextField

@Composable
fun EditCategoryScreen(
    isNewCategory: Boolean = true,
    viewModel: EditCategoryViewModel = viewModel()
) {
    // observeAsState yields null until each LiveData first emits. That is why the flags below are
    // compared with == true or == false. A null isRefreshing disables inputs and hides the save
    // button, the same as while refreshing.
    val categoryPlusName by viewModel.categoryPlusName.observeAsState()
    val categoryPlusNameError by viewModel.categoryPlusNameError.observeAsState()
    val categoryMinusName by viewModel.categoryMinusName.observeAsState()
    val categoryMinusNameError by viewModel.categoryMinusNameError.observeAsState()
    val categoryPlusVisible by viewModel.categoryPlusVisible.observeAsState()
    val listItemsCategoryTypes by viewModel.categoryTypesList.observeAsState()
    val selectedCategoryType by viewModel.selectedCategoryType.observeAsState()
    val selectedCategoryTypeError by viewModel.selectedCategoryTypeError.observeAsState()
    val ageFromError by viewModel.ageFromError.observeAsState()
    val ageFrom by viewModel.ageFrom.observeAsState()
    val ageTo by viewModel.ageTo.observeAsState()
    val ageToError by viewModel.ageToError.observeAsState()
    val selectedGender by viewModel.selectedGender.observeAsState()
    val selectedGenderError by viewModel.selectedGenderError.observeAsState()
    val weight by viewModel.weight.observeAsState()
    val weightError by viewModel.weightError.observeAsState()
    val isRefreshing by viewModel.isRefreshing.observeAsState()

    // The gender choices come from a string array resource, and the selected value is kept in the
    // view model as the chosen string.
    val genders = stringArrayResource(id = R.array.gender_values).toList()

    Column(Modifier.fillMaxWidth().padding(horizontal = 7.dp, vertical = 1.dp)) {
        val density = LocalDensity.current
        // Before the category types load, the dropdown gets an empty list and an empty selection
        // rather than null.
        val listItems = listItemsCategoryTypes?.map { it.name } ?: emptyList()
        val selectedCategoryItem = selectedCategoryType?.name ?: ""
        // The category type is chosen only when creating. When isNewCategory is false, the
        // dropdown is read-only, so an existing category keeps its type.
        KDropDown(
            modifier = Modifier.padding(top = 10.dp),
            enabled = isRefreshing == false,
            labelText = stringResource(id = R.string.common_activity_title),
            listItems = listItems,
            resourceErrorMessage = selectedCategoryTypeError,
            selectedValue = selectedCategoryItem,
            readonly = !isNewCategory,
            onItemClick = { viewModel.updateSelectedCategoryType(it) }
        )
        Row(Modifier.padding(top = 10.dp)) {
            // Any text that does not parse as an integer after trimming, such as "12a" or an empty
            // field, is passed to the view model as null. The field is never sent partial text.
            FormTextField(
                modifier = Modifier.weight(1f).padding(end = 20.dp),
                enabled = isRefreshing == false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                value = ageFrom?.toString(),
                errorMessage = ageFromError,
                label = stringResource(id = R.string.ageFrom),
                onValueChange = { viewModel.updateAgeFrom(it.trim().toIntOrNull()) }
            )
            FormTextField(
                modifier = Modifier.weight(1f).padding(start = 20.dp),
                enabled = isRefreshing == false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                value = ageTo?.toString() ?: "",
                errorMessage = ageToError,
                label = stringResource(id = R.string.ageTo),
                onValueChange = { viewModel.updateAgeTo(it.trim().toIntOrNull()) }
            )
        }
        // The weight field is only offered for category types that use it
        val hasWeight = selectedCategoryType?.hasWeight ?: false
        // Gender and weight share this row with equal weights. The gender dropdown gets end
        // padding only when the weight field sits beside it; otherwise it fills the row.
        Row(Modifier.padding(top = 10.dp).fillMaxWidth()) {
            val genderModifier = Modifier.weight(1f)
            KDropDown(
                modifier = if (hasWeight) genderModifier.padding(end = 20.dp) else genderModifier.padding(0.dp),
                enabled = isRefreshing == false,
                labelText = stringResource(id = R.string.sex),
                listItems = genders,
                resourceErrorMessage = selectedGenderError,
                selectedValue = selectedGender ?: "",
                onItemClick = { viewModel.updateSelectedGender(it) }
            )
            // When the selected type has no weight, the weight field is not shown. During
            // composition the view model's weight is set to "0", so the stored value matches the
            // hidden field.
            if (!hasWeight) {
                viewModel.updateWeight("0")
            } else {
                // The weight is passed to the view model as raw text, with no parsing here. The
                // decimal keyboard only shapes the input method.
                FormTextField(
                    modifier = Modifier.weight(1f).padding(start = 20.dp),
                    enabled = isRefreshing == false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    value = weight?.toString(),
                    errorMessage = weightError,
                    label = stringResource(id = R.string.weight),
                    onValueChange = { viewModel.updateWeight(it) }
                )
            }
        }
        // This name field is always shown. Its label switches to the lower-category wording when
        // the second name field is visible, so the two fields read as a pair.
        FormTextField(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            enabled = isRefreshing == false,
            value = categoryMinusName,
            errorMessage = categoryMinusNameError,
            label = stringResource(
                id = if (categoryPlusVisible == true) R.string.category_lower else R.string.category_name
            ),
            onValueChange = { viewModel.updateCategoryMinusName(it) }
        )
        // The second name field appears only when categoryPlusVisible is true. On entry it slides
        // down from 40 dp above its place, converted to pixels with the current screen density,
        // while expanding from the top and fading in from 30% opacity.
        AnimatedVisibility(
            visible = categoryPlusVisible == true,
            enter = slideInVertically(initialOffsetY = { with(density) { -40.dp.roundToPx() } })
                    + expandVertically(expandFrom = Alignment.Top)
                    + fadeIn(initialAlpha = 0.3f),
            exit = slideOutVertically() + shrinkVertically() + fadeOut()
        ) {
            FormTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                enabled = isRefreshing == false,
                value = categoryPlusName,
                errorMessage = categoryPlusNameError,
                label = stringResource(id = R.string.category_over),
                onValueChange = { viewModel.updateCategoryPlusName(it) }
            )
        }
        // The save button is composed only when not refreshing. This stops a second sendCategory
        // call while a request is in progress.
        if (isRefreshing == false) {
            // The Box fills the remaining height of the column, so the button aligned to
            // BottomCenter sits at the bottom of the screen.
            Box(Modifier.fillMaxHeight().fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                FloatingActionButton(
                    onClick = { viewModel.sendCategory() },
                    modifier = Modifier.padding(bottom = 10.dp).align(Alignment.BottomCenter)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_save_24),
                        contentDescription = stringResource(id = R.string.save),
                        modifier = Modifier.padding(5.dp).matchParentSize()
                    )
                }
            }
        }
    }
    // This Box is declared after the column and fills the whole screen. The spinner is therefore
    // drawn centred on top of the form.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (isRefreshing == true) CircularProgressIndicator()
    }
}
