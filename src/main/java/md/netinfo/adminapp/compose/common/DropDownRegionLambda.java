package md.netinfo.adminapp.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Metadata(
        k = 3,
        mv = {2, 1, 0},
        xi = 48
)
final class DropDownRegionLambda implements Function2 {
    public static final DropDownRegionLambda INSTANCE = new DropDownRegionLambda();

    DropDownRegionLambda() {
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void drawContent(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and
        // $composer.getSkipping() is true, and skipToGroupEnd() is called instead.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end calls are both guarded by ComposerKt.isTraceInProgress(), so they
            // are emitted in pairs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-820447570, $changed, -1, "md.netinfo.adminapp.compose.common.ComposableSingletons$KDropDownRegionKt.lambda$-820447570.<anonymous> (KDropDownRegion.kt:73)");
            }

            JavaText.JavaText(StringResources_androidKt.stringResource(2131886756, $composer, 6), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The second argument must be a Number, otherwise the cast throws.
        drawContent((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
