/*
 * Calls two composable slots in an order chosen by firstIsFirst, so a caller can swap what they
 * emit.
 */
package md.netinfo.adminapp.compose.common.helpers

import androidx.compose.runtime.Composable

@Composable
fun KComposableSequence(
    firstIsFirst: Boolean,
    function1: @Composable () -> Unit,
    function2: @Composable () -> Unit
) {
    if (firstIsFirst) {
        function1()
        function2()
    }
    else {
        function2()
        function1()
    }
}
