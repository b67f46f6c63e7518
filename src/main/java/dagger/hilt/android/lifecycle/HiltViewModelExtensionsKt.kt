package dagger.hilt.android.lifecycle

import androidx.lifecycle.A0_2
import dagger.hilt.android.internal.lifecycle.d_2

/**
 * Stores [callback] in these extras under the creation-callback key, so that it is called
 * with the factory of type [VMF] when the view model is created, and returns the same extras.
 */
public fun <VMF> I0.e_2.withCreationCallback(callback: (VMF) -> A0_2): I0.a_2 {
    // VMF is erased at runtime, so a wrong factory type surfaces only where callback uses it.
    @Suppress("UNCHECKED_CAST")
    this.c(d_2.CREATION_CALLBACK_KEY, { factory -> callback(factory as VMF) })
    // Returns the receiver itself so calls can be chained.
    return this
}

/**
 * Copies these extras into a mutable instance and adds [callback] to the copy.
 */
public fun <VMF> I0.a_2.withCreationCallbackExtras(callback: (VMF) -> A0_2): I0.a_2 {
    // The callback is stored on a new I0.e_2 built from these extras, not on the receiver.
    return I0.e_2(this).withCreationCallback(callback)
}
