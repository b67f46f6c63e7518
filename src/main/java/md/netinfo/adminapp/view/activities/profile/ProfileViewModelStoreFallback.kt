/*
 * Returns the activity's viewModelStore when invoked; the store is read at call time, not when
 * this object is built.
 */
package md.netinfo.adminapp.view.activities.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ProfileViewModelStoreFallback(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
