/*
 * Response whose result is both a data buffer and a Result, exposed itself as a DataBuffer. Each
 * DataBuffer method forwards to getResult() cast to AbstractDataBuffer, so reads, iteration and
 * closing all act on that one buffer and k_2 adds no state of its own.
 */
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBuffer;

import java.util.Iterator;

@KeepForSdk
public class k_2<T, R extends AbstractDataBuffer<T> & Result> extends Response<R> implements DataBuffer<T> {
    @KeepForSdk
    public k_2() {
    }

    @KeepForSdk
    public k_2(@androidx.annotation.NonNull R r) {
        super(r);
    }

    @Override
    @androidx.annotation.NonNull
    public final T get(int i) {
        // The raw cast drops the element type, so the element is returned through an unchecked
        // cast to T.
        return (T) ((AbstractDataBuffer) getResult()).get(i);
    }

    @Override
    public final int getCount() {
        return ((AbstractDataBuffer) getResult()).getCount();
    }

    @Override
    @androidx.annotation.NonNull
    public final Iterator<T> singleRefIterator() {
        return ((AbstractDataBuffer) getResult()).singleRefIterator();
    }

    @Override
    @androidx.annotation.NonNull
    public final Iterator<T> iterator() {
        return ((AbstractDataBuffer) getResult()).iterator();
    }

    @Override
    @androidx.annotation.Nullable
    public final Bundle getMetadata() {
        return ((AbstractDataBuffer) getResult()).getMetadata();
    }

    /**
     * close and release both act on the wrapped buffer, so isClosed reflects that buffer's state.
     */
    @Override
    public final void close() {
        ((AbstractDataBuffer) getResult()).close();
    }

    @Override
    public final boolean isClosed() {
        return ((AbstractDataBuffer) getResult()).isClosed();
    }

    @Override
    public final void release() {
        ((AbstractDataBuffer) getResult()).release();
    }
}
