/*
 * Supplies an empty composable body as a stateless singleton that MapComposableSingletons wraps.
 * The Object invoke unboxes the changed flags, calls the typed invoke and returns Unit.INSTANCE.
 */
package com.google.maps.android.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;

import kotlin.Metadata;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

@Metadata(
   k = 3,
   mv = {2, 0, 0},
   xi = 48
)
final class MapComposableSingletonsLambda1 implements Function2 {
   public static final MapComposableSingletonsLambda1 INSTANCE = new MapComposableSingletonsLambda1();

   // With $changed = 2, 2 & 0xb is 2, so a skipping composer jumps to the group end. With $changed
   // = 3, the test yields 3 and the body just returns.
   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // Empty content: only skips the group when nothing changed
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
