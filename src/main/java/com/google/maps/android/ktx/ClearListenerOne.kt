/*
 * Wraps a map so that calling it or clear() passes null to i0.
 */
package com.google.maps.android.ktx

import com.google.android.gms.maps.c_2

internal class ClearListenerOne(private val map: c_2) : () -> Unit {
    public fun clear() {
        map.i0(null)
    }

    override fun invoke(): kotlin.Unit = clear()

}
