/*
 * Produces the activity's defaultViewModelProviderFactory on demand, so the factory is looked up
 * when invoke is called, not at construction.
 */
package md.netinfo.adminapp.view.activities.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ProfileDefaultFactoryProvider(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
