package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.data.a_2;
import com.google.android.gms.common.data.b_2;

import java.util.Iterator;

@y1.a_2
public class k_2<T, R extends a_2<T> & x_2> extends w_2<R> implements b_2<T> {
    @y1.a_2
    public k_2() {
    }

    @y1.a_2
    public k_2(@androidx.annotation.NonNull R r) {
        super(r);
    }

    @Override
    @androidx.annotation.NonNull
    public final T get(int i) {
        // No index check happens here. The range rules are those of the wrapped buffer.
        return (T) ((a_2) c()).get(i);
    }

    @Override
    public final int getCount() {
        return ((a_2) c()).getCount();
    }

    @Override
    @androidx.annotation.NonNull
    public final Iterator<T> d0() {
        return ((a_2) c()).d0();
    }

    @Override
    @androidx.annotation.NonNull
    public final Iterator<T> iterator() {
        return ((a_2) c()).iterator();
    }

    @Override
    @androidx.annotation.Nullable
    public final Bundle v() {
        return ((a_2) c()).v();
    }

    @Override
    public final void close() {
        ((a_2) c()).close();
    }

    @Override
    public final boolean isClosed() {
        return ((a_2) c()).isClosed();
    }

    @Override
    public final void l() {
        ((a_2) c()).l();
    }
}
