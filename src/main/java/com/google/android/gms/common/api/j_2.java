package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.y_2;

@A1.d_2.a_2(creator = "ComplianceOptionsCreator")
@y1.a_2
public final class j_2 extends A1.a_2 {
    @androidx.annotation.NonNull
    public static final j_2 W;
    @androidx.annotation.NonNull
    public static final Parcelable.Creator<j_2> CREATOR;
    @A1.d_2.c_2(getter = "getCallerProductId", id = 1)
    private final int H;
    @A1.d_2.c_2(getter = "getDataOwnerProductId", id = 2)
    private final int L;
    @A1.d_2.c_2(getter = "getProcessingReason", id = 3)
    private final int M;
    @A1.d_2.c_2(defaultValue = "true", getter = "isUserData", id = 4)
    private final boolean Q;

    static {
        j_2.a_2 builder = N1();
        // These match the builder's own field defaults, so W equals N1().a().
        builder.b(-1);
        builder.c(-1);
        builder.e(0);
        builder.d(true);
        W = builder.a();
        CREATOR = new P_2();
    }

    @androidx.annotation.NonNull
    @y1.a_2
    public static j_2.a_2 N1() {
        return new j_2.a_2();
    }

    @androidx.annotation.NonNull
    @y1.a_2
    public j_2.a_2 M2() {
        j_2.a_2 builder = N1();
        // Copies every field, so M2().a() equals this instance.
        builder.b(this.H);
        builder.c(this.L);
        builder.e(this.M);
        builder.d(this.Q);
        return builder;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        // instanceof also rejects null.
        if (!(obj instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) obj;
        return this.H == other.H && this.L == other.L && this.M == other.M && this.Q == other.Q;
    }

    @Override
    public final int hashCode() {
        return y_2.c(this.H, this.L, this.M, this.Q);
    }

    @Override
    @androidx.annotation.NonNull
    public final String toString() {
        return "ComplianceOptions{callerProductId=" + this.H + ", dataOwnerProductId=" + this.L + ", processingReason=" + this.M + ", isUserData=" + this.Q + "}";
    }

    @Override
    public final void writeToParcel(@androidx.annotation.NonNull Parcel parcel, int i) {
        int callerProductId = this.H;
        // The ids written here must match the ids on the fields and constructor parameters, or
        // values read back land in the wrong fields.
        int start = A1.c_2.a(parcel);
        A1.c_2.F(parcel, 1, callerProductId);
        A1.c_2.F(parcel, 2, this.L);
        A1.c_2.F(parcel, 3, this.M);
        A1.c_2.g(parcel, 4, this.Q);
        // Closes the header opened at start, after the last field is written.
        A1.c_2.b(parcel, start);
    }

    @A1.d_2.b_2
    j_2(@A1.d_2.e_2(id = 1) int callerProductId, @A1.d_2.e_2(id = 2) int dataOwnerProductId, @A1.d_2.e_2(id = 3) int processingReason, @A1.d_2.e_2(id = 4) boolean userData) {
        this.H = callerProductId;
        this.L = dataOwnerProductId;
        this.M = processingReason;
        this.Q = userData;
    }

    @y1.a_2
    public static final class a_2 {
        /**
         * Passed to the constructor in the order a, b, c, d: caller product id, data owner product
         * id, processing reason, user data.
         */
        private int a = -1;
        private int b = -1;
        private int c = 0;
        private boolean d = true;

        @androidx.annotation.NonNull
        @y1.a_2
        public j_2.a_2 b(int i) {
            // Setter letters differ from field letters: b sets the caller (a), c the data owner
            // (b), e the reason (c), d the user data flag (d).
            this.a = i;
            return this;
        }

        @androidx.annotation.NonNull
        @y1.a_2
        public j_2.a_2 c(int i) {
            this.b = i;
            return this;
        }

        @androidx.annotation.NonNull
        @y1.a_2
        public j_2.a_2 d(boolean userData) {
            this.d = userData;
            return this;
        }

        @androidx.annotation.NonNull
        @y1.a_2
        public j_2.a_2 e(int i) {
            this.c = i;
            return this;
        }

        @androidx.annotation.NonNull
        @y1.a_2
        public j_2 a() {
            return new j_2(this.a, this.b, this.c, this.d);
        }
    }

    // The context is not used.
    @androidx.annotation.NonNull
    @y1.a_2
    public static final j_2.a_2 E2(@androidx.annotation.NonNull Context context) {
        return N1();
    }
}
