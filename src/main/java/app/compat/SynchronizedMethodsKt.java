package app.compat;

import kotlin.Metadata;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002*\f\b\0\u0010\u0001\"\u00020\u00002\u00020\0\u00a8\u0006\u0002", d2 = {"Lz3/u;", "JvmSynchronized", "foundation_release"}, k = 2, mv = {1, 8, 0}, xi = 48)
public final class SynchronizedMethodsKt {
  public static void noop() {}
}
