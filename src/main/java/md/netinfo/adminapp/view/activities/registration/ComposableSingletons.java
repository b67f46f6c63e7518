/*
 * Holds one composable lambda, built once in a static field from Content.INSTANCE with key
 * 372844518 and tracking off. getContent hands that same instance to every caller, and the key
 * matches the one in Content's trace event.
 */
package md.netinfo.adminapp.view.activities.registration;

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
public final class ComposableSingletons {
   @NotNull
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda$372844518 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(372844518, false, Content.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getContent() {
      return lambda$372844518;
   }
}
