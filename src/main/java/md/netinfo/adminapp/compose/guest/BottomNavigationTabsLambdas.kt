package md.netinfo.adminapp.compose.guest

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts are unchecked. Each composable lambda is exposed as a plain Function type that also
 * takes a Composer and an Int after its declared parameters.
 */
@Suppress("UNCHECKED_CAST")
object BottomNavigationTabsLambdas {
    /**
     * Each wrapper is created once, when the object initialises, so every caller shares one
     * instance instead of building a new lambda on each composition.
     */
    val tabsLambda: Function3<List<TabPosition>, Composer, Int, Unit> =
        composableLambdaInstance(-1081029207, false, TabsContentLambda) as Function3<List<TabPosition>, Composer, Int, Unit>

    val tabIconLambda86: Function2<Composer, Int, Unit> =
        composableLambdaInstance(819703525, false, TabIconLambda86) as Function2<Composer, Int, Unit>

    val tabIconLambda105: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1773552882, false, TabIconLambda105) as Function2<Composer, Int, Unit>

    val tabIconLambda124: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-826385939, false, TabIconLambda124) as Function2<Composer, Int, Unit>

    val tabIconLambda143: Function2<Composer, Int, Unit> =
        composableLambdaInstance(120781004, false, TabIconLambda143) as Function2<Composer, Int, Unit>

    val tabIconLambda162: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1067947947, false, TabIconLambda162) as Function2<Composer, Int, Unit>

    val tabIconLambda181: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2015114890, false, TabIconLambda181) as Function2<Composer, Int, Unit>
}
