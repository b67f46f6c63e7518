/*
 * Pairs a batch Status with the batch's PendingResult array and returns one operation's result for
 * the token made when that operation was added.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public final class f_2 implements Result {
    private final Status H;
    private final PendingResult[] L;

    @ResultIgnorabilityUnspecified
    @androidx.annotation.NonNull
    public <R extends Result> R a(@androidx.annotation.NonNull BatchResultToken<R> token) {
        // Token ids are array indexes: with three operations, ids 0 to 2 pass and 3 fails this
        // check.
        Preconditions.checkArgument(token.mId < this.L.length, "The result token does not belong to this batch");
        return (R) this.L[token.mId].await(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    @androidx.annotation.NonNull
    public Status getStatus() {
        return this.H;
    }

    f_2(Status status, PendingResult[] operations) {
        this.H = status;
        this.L = operations;
    }
}
