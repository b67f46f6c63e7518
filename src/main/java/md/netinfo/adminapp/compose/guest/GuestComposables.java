/*
 * Holds two composable lambdas as static singletons. Each is created once by
 * composableLambdaInstance with the same key that its body passes to traceEventStart. lambda2
 * renders the theme with lambda1 as its content.
 */
package md.netinfo.adminapp.compose.guest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(k = 3, mv = {2, 1, 0}, xi = 48)
public final class GuestComposables {

    @NotNull
    public static final GuestComposables INSTANCE = new GuestComposables();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(228032750, false, GuestComposableLambda1.INSTANCE);

    // Initialized after lambda1 in declaration order; lambda2's body reads lambda1 through
    // getLambda1 only when it runs.
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(524256102, false, GuestComposableLambda2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
