/*
 * Wraps a plain function as a lifecycle Observer whose equality and hash come from the wrapped
 * function, so two wrappers around one function compare equal.
 */
package md.netinfo.adminapp.view.activities.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other Observer that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
