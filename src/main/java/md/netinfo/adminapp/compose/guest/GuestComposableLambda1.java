/*
 * Composable body stored as lambda1 in GuestComposables. It renders KGuestRoutesGraph and brackets
 * that call with trace start and end calls while tracing is in progress. The Object-typed invoke
 * unboxes the composer and the change mask, then returns Unit.
 */
package md.netinfo.adminapp.compose.guest;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(k = 3, mv = {2, 1, 0}, xi = 48)
final class GuestComposableLambda1 implements Function2 {
    public static final GuestComposableLambda1 INSTANCE = new GuestComposableLambda1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the mask equal 2 and the composer is
        // skipping; for example i = 2 while skipping reaches skipToGroupEnd, and i = 0 always
        // renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(228032750, i, -1, "md.netinfo.adminapp.compose.guest.ComposableSingletons$GuestScaffoldActivityKt.lambda$228032750.<anonymous> (GuestScaffoldActivity.kt:23)");
            }
            KGuestRoutesGraphKt.KGuestRoutesGraph(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
