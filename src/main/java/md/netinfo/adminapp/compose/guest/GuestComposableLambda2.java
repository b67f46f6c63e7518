/*
 * Composable body stored as lambda2 in GuestComposables. It calls ThemeKt.ksnkTheme with false and
 * lambda1 as the content, so the route graph drawn by lambda1 appears inside that theme. Trace
 * calls bracket the work while tracing is in progress.
 */
package md.netinfo.adminapp.compose.guest;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Metadata;
import kotlin.Unit;

import theme.ThemeKt;

@Metadata(k = 3, mv = {2, 1, 0}, xi = 48)
final class GuestComposableLambda2 implements Function2 {
    public static final GuestComposableLambda2 INSTANCE = new GuestComposableLambda2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Uses the same skip rule as lambda1: the theme call is skipped only when the low two bits
        // of the mask are 2 and the composer reports skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(524256102, i, -1, "md.netinfo.adminapp.compose.guest.ComposableSingletons$GuestScaffoldActivityKt.lambda$524256102.<anonymous> (GuestScaffoldActivity.kt:22)");
            }
            // lambda1 is read from the shared GuestComposables instance, so the theme wraps the
            // same stored composable each time.
            ThemeKt.ksnkTheme(false, GuestComposables.INSTANCE.getLambda1(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
