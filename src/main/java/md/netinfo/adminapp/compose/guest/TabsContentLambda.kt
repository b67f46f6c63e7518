package md.netinfo.adminapp.compose.guest

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

// Draws no tab indicator.
internal val TabsContentLambda: @Composable (List<TabPosition>) -> Unit = {
}
