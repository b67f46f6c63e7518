package md.netinfo.adminapp.view.activities.master.tatamies

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R

/**
 * Fixed slot contents for the taltelor dialog, held as vals so each recomposition reuses the same
 * lambdas; labels come from string resources.
 */
object TaltelorDialogLambdas {
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.md_label_ok),
        )
    }

    val titleLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.md_tatamies))
    }

    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.md_label_save)
        )
    }

    val dismissButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.md_label_cancel))
    }

    /**
     * Delete goes in the neutral slot, apart from save and cancel.
     */
    val neutralButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.md_label_delete))
    }
}
