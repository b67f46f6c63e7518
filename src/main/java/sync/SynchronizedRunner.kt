/*
 * Runs a block while holding this instance's monitor and returns its result.
 */
package sync

internal class SynchronizedRunner {
    inline fun <T : Any?> runSynchronized(block: () -> T): T {
        return synchronized(this) {
            block()
        }
    }
}
