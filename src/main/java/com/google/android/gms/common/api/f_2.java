package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.A_2;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public final class f_2 implements x_2 {
    private final Status H;
    private final r_2[] L;

    @ResultIgnorabilityUnspecified
    @androidx.annotation.NonNull
    public <R extends x_2> R a(@androidx.annotation.NonNull g_2<R> token) {
        // Rejects tokens past the end, e.g. position 3 in a batch of three operations.
        A_2.b(token.a < this.L.length, "The result token does not belong to this batch");
        // Reads the operation's result with a zero timeout.
        return (R) this.L[token.a].e(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    @androidx.annotation.NonNull
    public Status c() {
        return this.H;
    }

    f_2(Status status, r_2[] operations) {
        this.H = status;
        this.L = operations;
    }
}
