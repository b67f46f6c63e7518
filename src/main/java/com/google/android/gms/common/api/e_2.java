package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups operations into one pending result. r counts operations still outstanding and starts at
 * the batch size.
 */
public final class e_2 extends BasePendingResult<f_2> {
    private boolean s = false;
    private boolean t = false;
    private final Object v = new Object();
    private int r;
    private final PendingResult[] u;

    public static final class a_2 {
        private final GoogleApiClient b;
        private final List a = new ArrayList();

        public a_2(@androidx.annotation.NonNull GoogleApiClient client) {
            this.b = client;
        }

        @ResultIgnorabilityUnspecified
        @androidx.annotation.NonNull
        public <R extends Result> BatchResultToken<R> a(@androidx.annotation.NonNull PendingResult<R> operation) {
            // The token holds the position of the operation in the batch.
            BatchResultToken<R> token = new BatchResultToken<>(this.a.size());
            // Taking the size before the add keeps token and index in step: the first operation
            // gets 0, the third gets 2.
            this.a.add(operation);
            return token;
        }

        @androidx.annotation.NonNull
        public e_2 b() {
            // The batch copies the operations into its own array, so later adds to this builder
            // never reach it.
            return new e_2(this.a, this.b, null);
        }
    }

    e_2(List list, GoogleApiClient client, zac ignored) {
        super(client);
        this.r = list.size();
        PendingResult[] operations = new PendingResult[this.r];
        this.u = operations;
        // An empty batch gets its result at once, with Status.RESULT_SUCCESS and an empty array.
        if (list.isEmpty()) {
            setResult(new f_2(Status.RESULT_SUCCESS, this.u));
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PendingResult operation = (PendingResult) list.get(i);
            this.u[i] = operation;
            // Each operation is given its own G_2 bound to this batch.
            operation.addStatusListener(new G_2(this));
        }
    }

    // Package accessors for the batch state; the flag setters always store true.
    static void A(e_2 batch, boolean value) {
        batch.t = true;
    }

    static void B(e_2 batch, int remaining) {
        batch.r = remaining;
    }

    static void access$000(e_2 batch) {
        batch.super$cancel();
    }

    static boolean D(e_2 batch) {
        return batch.s;
    }

    static boolean E(e_2 batch) {
        return batch.t;
    }

    static PendingResult[] F(e_2 batch) {
        return batch.u;
    }

    static int x(e_2 batch) {
        return batch.r;
    }

    static Object y(e_2 batch) {
        return batch.v;
    }

    static void z(e_2 batch, boolean value) {
        batch.s = true;
    }

    @Override
    public void cancel() {
        // The superclass step runs first, then cancel() runs on every operation in the batch.
        super.cancel();
        for (PendingResult operation : this.u) {
            operation.cancel();
        }
    }

    @Override
    @androidx.annotation.NonNull
    public f_2 createFailedResult(@androidx.annotation.NonNull Status status) {
        // A result built from a status still carries all the operations, so tokens can still index
        // into it.
        return new f_2(status, this.u);
    }

    // Runs only the superclass cancel(), leaving the batched operations untouched.
    private void super$cancel() {
        super.cancel();
    }
}
