/*
 * Keeps one composable lambda, built at class initialization, that draws a fixed string resource
 * with JavaText.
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
public final class DropDownSportRankComposables {
    @NotNull
    public static final DropDownSportRankComposables INSTANCE = new DropDownSportRankComposables();
    // Made once through composableLambdaInstance with tracked false. Because the field is only
    // read afterwards, all callers of the getter share this instance.
    @NotNull
    private static Function2<Composer, Integer, Unit> dropDownSportRankLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1115109746, false, DropDownSportRankLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getDropDownSportRankLambda() {
        return dropDownSportRankLambda;
    }
}
