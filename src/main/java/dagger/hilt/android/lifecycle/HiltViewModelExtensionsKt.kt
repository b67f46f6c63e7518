package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Stores [callback] in these extras under the creation-callback key, so that it is called
 * with the factory of type [VMF] when the view model is created, and returns the same extras.
 */
public fun <VMF> MutableCreationExtras.withCreationCallback(callback: (VMF) -> ViewModel): CreationExtras {
    // VMF is erased at runtime, so a wrong factory type surfaces only where callback uses it.
    @Suppress("UNCHECKED_CAST")
    this.set(HiltViewModelFactory.CREATION_CALLBACK_KEY, { factory -> callback(factory as VMF) })
    // Returns the receiver itself so calls can be chained.
    return this
}

/**
 * Copies these extras into a mutable instance and adds [callback] to the copy.
 */
public fun <VMF> CreationExtras.withCreationCallbackExtras(callback: (VMF) -> ViewModel): CreationExtras {
    // The callback is stored on a new MutableCreationExtras built from these extras, not on the receiver.
    return MutableCreationExtras(this).withCreationCallback(callback)
}
