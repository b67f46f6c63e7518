package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.A_2;
import com.google.android.gms.common.internal.F_2;

public class h_2 implements x_2 {
    private final Status H;
    private final boolean L;

    @F_2
    @y1.a_2
    public h_2(@androidx.annotation.NonNull Status status, boolean flag) {
        // A null status is rejected here, so equals and hashCode use H without null checks.
        this.H = A_2.s(status, "Status must not be null");
        this.L = flag;
    }

    public boolean a() {
        return this.L;
    }

    @Override
    @androidx.annotation.NonNull
    public Status c() {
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
        return this.H.equals(other.H) && this.L == other.L;
    }

    @Override
    public final int hashCode() {
        // E.g. a status hash of 0 with the flag true gives (527 + 0) * 31 + 1 = 16338.
        return ((527 + this.H.hashCode()) * 31) + (this.L ? 1 : 0);
    }
}
