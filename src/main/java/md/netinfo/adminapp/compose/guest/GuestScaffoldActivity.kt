/*
 * Hosts the guest UI. On creation it sets a composable lambda held by GuestComposables as the
 * content, cast to the function type setContent expects.
 */
package md.netinfo.adminapp.compose.guest

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/**
 * Guest mode: the events of all tournaments and, for the one chosen, its tabs, without logging
 * in. Started from the main screen's guest button and from the drawer.
 */
class GuestScaffoldActivity : GuestScaffoldBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity is set up first, before any content is set.
        super.onCreate(savedInstanceState)
        // The theme around the guest navigation graph (GuestComposables' two lambdas).
        @Suppress("UNCHECKED_CAST")
        setContent(content = GuestComposables.INSTANCE.lambda2 as @Composable () -> Unit)
    }
}
