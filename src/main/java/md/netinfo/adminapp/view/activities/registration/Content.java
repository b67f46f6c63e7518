/*
 * Content is the body behind the lambda held by ComposableSingletons. It draws no UI: it either
 * skips its group or runs an empty body.
 */
package md.netinfo.adminapp.view.activities.registration;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable body; only emits trace events when tracing is active.
@Metadata(
   k = 3,
   mv = {2, 1, 0},
   xi = 48
)
final class Content implements Function2 {
   // This single shared instance is the block that ComposableSingletons wraps.
   public static final Content INSTANCE = new Content();

   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless the low two bits of $changed equal 2 and the composer is skipping.
      // For example, $changed = 2 while skipping goes to skipToGroupEnd, and $changed = 0 runs the
      // body.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(372844518, $changed, -1, "md.netinfo.adminapp.view.activities.registration.ComposableSingletons$ParticipantsRecyclerViewAdapterKt.lambda$372844518.<anonymous> (ParticipantsRecyclerViewAdapter.kt:57)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   // This generic Function2 entry casts p1 to Composer, unboxes p2 through Number and returns
   // Unit. An argument of another type throws ClassCastException.
   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
