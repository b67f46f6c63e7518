/*
 * Subclasses write through the protected getters, which return the very objects behind
 * snackMessage and isProgress. Both start with no value, so observers get nothing until a subclass
 * sets one.
 */
package md.netinfo.adminapp.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the Compose view models: a message to show (a string resource id, null for none) and a
 * progress flag, written by the subclass and observed by the screen.
 */
abstract class BaseViewModel : ViewModel() {
    private val mutableMessage = MutableLiveData<Int?>()
    private val mutableProgress = MutableLiveData<Boolean>()

    val snackMessage: LiveData<Int?> = mutableMessage
    val isProgress: LiveData<Boolean> = mutableProgress

    protected fun mutableErrorMessage(): MutableLiveData<Int?> = mutableMessage

    protected fun mutableLoading(): MutableLiveData<Boolean> = mutableProgress
}
