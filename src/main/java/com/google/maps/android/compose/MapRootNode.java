package com.google.maps.android.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.maps.model.v_2;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
   d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c7\u0002\u0018\u00002\u00020\u0001B\t\b\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004",
   d2 = {"Lcom/google/maps/android/compose/y;", "Lcom/google/maps/android/compose/a0;", "<init>", "()V", "maps-compose_release"},
   k = 1,
   mv = {2, 0, 0},
   xi = 48
)
@StabilityInferred(
   parameters = 1
)
public final class MapRootNode implements a0_2 {
   public static final int $stable = 0;
   @NotNull
   public static final MapRootNode INSTANCE = new MapRootNode();

   private MapRootNode() {
   }

   @Override
   public void a(@NotNull v_2 marker) {
      a0_2.DefaultImpls.b(this, marker);
   }

   @Override
   public void b() {
      a0_2.DefaultImpls.a(this);
   }
}
