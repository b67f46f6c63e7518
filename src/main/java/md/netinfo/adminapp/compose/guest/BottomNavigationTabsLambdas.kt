package md.netinfo.adminapp.compose.guest

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts are unchecked: each wrapper is a composable lambda of the given composable function
 * type.
 */
@Suppress("UNCHECKED_CAST")
object BottomNavigationTabsLambdas {
    /**
     * Each wrapper is created once, when the object initialises, so every caller shares one
     * instance instead of building a new lambda on each composition.
     */
    // Taken as it is: a wrapper with a parameter fails the arity check of the cast at run time.
    val tabsLambda: @Composable (List<TabPosition>) -> Unit = TabsContentLambda

    val tabIconLambda86: @Composable () -> Unit =
        composableLambdaInstance(819703525, false, TabIconLambda86) as @Composable () -> Unit

    val tabIconLambda105: @Composable () -> Unit =
        composableLambdaInstance(-1773552882, false, TabIconLambda105) as @Composable () -> Unit

    val tabIconLambda124: @Composable () -> Unit =
        composableLambdaInstance(-826385939, false, TabIconLambda124) as @Composable () -> Unit

    val tabIconLambda143: @Composable () -> Unit =
        composableLambdaInstance(120781004, false, TabIconLambda143) as @Composable () -> Unit

    val tabIconLambda162: @Composable () -> Unit =
        composableLambdaInstance(1067947947, false, TabIconLambda162) as @Composable () -> Unit

    val tabIconLambda181: @Composable () -> Unit =
        composableLambdaInstance(2015114890, false, TabIconLambda181) as @Composable () -> Unit
}
