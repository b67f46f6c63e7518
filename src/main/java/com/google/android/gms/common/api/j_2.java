/*
 * Immutable parcelable record of three ints and a boolean, sent across a Parcel under safe-parcel
 * field ids 1 to 4. New instances come from the nested builder a_2, obtained from N1 or E2; M2
 * loads an existing instance's values into a builder so a copy can be changed field by field. W
 * holds the default values, and equals, hashCode and toString all cover the four fields.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ComplianceOptionsCreator")
@KeepForSdk
public final class j_2 extends AbstractSafeParcelable {
    @androidx.annotation.NonNull
    public static final j_2 W;
    @androidx.annotation.NonNull
    public static final Parcelable.Creator<j_2> CREATOR;
    @SafeParcelable.Field(getter = "getCallerProductId", id = 1)
    private final int H;
    @SafeParcelable.Field(getter = "getDataOwnerProductId", id = 2)
    private final int L;
    @SafeParcelable.Field(getter = "getProcessingReason", id = 3)
    private final int M;
    @SafeParcelable.Field(defaultValue = "true", getter = "isUserData", id = 4)
    private final boolean Q;

    static {
        // These calls set the same values the builder starts with, so W equals N1().a().
        j_2.a_2 builder = N1();
        builder.b(-1);
        builder.c(-1);
        builder.e(0);
        builder.d(true);
        W = builder.a();
        CREATOR = new P_2();
    }

    @androidx.annotation.NonNull
    @KeepForSdk
    public static j_2.a_2 N1() {
        return new j_2.a_2();
    }

    @androidx.annotation.NonNull
    @KeepForSdk
    public j_2.a_2 M2() {
        // Setter names don't follow field order: b sets H, c sets L, e sets M and d sets Q, so a
        // mix-up swaps fields silently.
        j_2.a_2 builder = N1();
        builder.b(this.H);
        builder.c(this.L);
        builder.e(this.M);
        builder.d(this.Q);
        return builder;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        // The instanceof test also makes null return false.
        if (!(obj instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) obj;
        return this.H == other.H && this.L == other.L && this.M == other.M && this.Q == other.Q;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.H, this.L, this.M, this.Q);
    }

    @Override
    @androidx.annotation.NonNull
    public final String toString() {
        return "ComplianceOptions{callerProductId=" + this.H + ", dataOwnerProductId=" + this.L + ", processingReason=" + this.M + ", isUserData=" + this.Q + "}";
    }

    @Override
    public final void writeToParcel(@androidx.annotation.NonNull Parcel parcel, int i) {
        int callerProductId = this.H;
        // The position from beginObjectHeader goes to finishObjectHeader, so every field write
        // must happen between those two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must match the Field and Param ids, or values land in the wrong fields when
        // read back.
        SafeParcelWriter.writeInt(parcel, 1, callerProductId);
        SafeParcelWriter.writeInt(parcel, 2, this.L);
        SafeParcelWriter.writeInt(parcel, 3, this.M);
        SafeParcelWriter.writeBoolean(parcel, 4, this.Q);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Package-private; outside the package, instances come from the builder.
     */
    @SafeParcelable.Constructor
    j_2(@SafeParcelable.Param(id = 1) int callerProductId, @SafeParcelable.Param(id = 2) int dataOwnerProductId, @SafeParcelable.Param(id = 3) int processingReason, @SafeParcelable.Param(id = 4) boolean userData) {
        this.H = callerProductId;
        this.L = dataOwnerProductId;
        this.M = processingReason;
        this.Q = userData;
    }

    @KeepForSdk
    public static final class a_2 {
        /**
         * Defaults are -1, -1, 0 and true, the same values as W and as Q's declared default.
         */
        private int a = -1;
        private int b = -1;
        private int c = 0;
        private boolean d = true;

        @androidx.annotation.NonNull
        @KeepForSdk
        public j_2.a_2 b(int i) {
            this.a = i;
            return this;
        }

        @androidx.annotation.NonNull
        @KeepForSdk
        public j_2.a_2 c(int i) {
            this.b = i;
            return this;
        }

        @androidx.annotation.NonNull
        @KeepForSdk
        public j_2.a_2 d(boolean userData) {
            this.d = userData;
            return this;
        }

        @androidx.annotation.NonNull
        @KeepForSdk
        public j_2.a_2 e(int i) {
            this.c = i;
            return this;
        }

        @androidx.annotation.NonNull
        @KeepForSdk
        public j_2 a() {
            // Each call builds a new instance from the current values, so one builder can make
            // several objects.
            return new j_2(this.a, this.b, this.c, this.d);
        }
    }

    // The context is not used.
    @androidx.annotation.NonNull
    @KeepForSdk
    public static final j_2.a_2 E2(@androidx.annotation.NonNull Context context) {
        // Returns a fresh builder with the defaults, just like N1.
        return N1();
    }
}
