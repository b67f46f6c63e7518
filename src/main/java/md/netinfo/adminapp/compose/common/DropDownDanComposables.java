/*
 * Holds one shared composable lambda, created when the class initializes. The lambda renders a
 * fixed string resource through JavaText.
 */
package md.netinfo.adminapp.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@Metadata(
        k = 3,
        mv = {2, 1, 0},
        xi = 48
)
public final class DropDownDanComposables {
    @NotNull
    public static final DropDownDanComposables INSTANCE = new DropDownDanComposables();
    // Wrapped once via composableLambdaInstance with tracked set to false, so every getter call
    // returns the same instance.
    @NotNull
    private static Function2<Composer, Integer, Unit> dropDownDanLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-295709578, false, DropDownDanLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getDropDownDanLambda() {
        return dropDownDanLambda;
    }
}
