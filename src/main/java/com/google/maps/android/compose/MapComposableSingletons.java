/*
 * Holds two shared composable lambdas as static fields, built once in the static initializer. The
 * initializer wraps the stateless MapComposableSingletonsLambda1 and
 * MapComposableSingletonsLambda2 instances with composableLambdaInstance. The getters just return
 * those fields, so every caller receives the same wrapped object.
 */
package com.google.maps.android.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;

@Metadata(
   k = 3,
   mv = {2, 0, 0},
   xi = 48
)
public final class MapComposableSingletons {
   @NotNull
   public static final MapComposableSingletons INSTANCE;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda1;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda2;

   static {
      MapComposableSingletons instance = new MapComposableSingletons();
      INSTANCE = instance;
      // The first argument is the wrapper's key and false is its tracked flag. The cast through
      // raw Function2 adapts the returned wrapper to the typed field.
      lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1472298986, false, MapComposableSingletonsLambda1.INSTANCE);
      lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-400333435, false, MapComposableSingletonsLambda2.INSTANCE);
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda1$maps_compose_release() {
      return lambda1;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda2$maps_compose_release() {
      return lambda2;
   }
}
