package support;

import kotlin.Metadata;

@Metadata(
   mv = {1, 8, 0},
   k = 2,
   xi = 48,
   d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0002*\f\b\u0000\u0010\u0001\"\u00020\u00002\u00020\u0000¨\u0006\u0002"},
   d2 = {"Lz3/d;", "JvmDefaultWithCompatibility", "animation-core_release"}
)
public final class AnimationCoreKt {
   public static void jvmDefaultWithCompatibilityAnnotations() {
   }
}
