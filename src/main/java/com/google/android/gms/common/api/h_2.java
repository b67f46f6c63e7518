/*
 * Immutable Result pairing a non-null Status with one boolean, with value equality over both.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;

public class h_2 implements Result {
    private final Status H;
    private final boolean L;

    @ShowFirstParty
    @KeepForSdk
    public h_2(@androidx.annotation.NonNull Status status, boolean flag) {
        // A null status throws here, so getStatus, equals and hashCode can rely on H.
        this.H = Preconditions.checkNotNull(status, "Status must not be null");
        this.L = flag;
    }

    public boolean a() {
        return this.L;
    }

    @Override
    @androidx.annotation.NonNull
    public Status getStatus() {
        return this.H;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof h_2)) {
            return false;
        }
        h_2 other = (h_2) obj;
        // Two instances match only when their Status objects are equal and their flags agree.
        return this.H.equals(other.H) && this.L == other.L;
    }

    @Override
    public final int hashCode() {
        // With a status hash of 0 and the flag true this gives (527 + 0) * 31 + 1 = 16338.
        return ((527 + this.H.hashCode()) * 31) + (this.L ? 1 : 0);
    }
}
