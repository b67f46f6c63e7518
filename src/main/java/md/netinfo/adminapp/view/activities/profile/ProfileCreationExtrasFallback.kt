/*
 * Supplies CreationExtras for a view model lookup: the caller's producer is used when one is
 * given, otherwise the activity's default extras, read on each invoke.
 */
package md.netinfo.adminapp.view.activities.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ProfileCreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
