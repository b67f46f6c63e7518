/*
 * Static, Java-callable entry point forwarding messages to the Crashlytics log.
 */
package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogger {
    @JvmStatic
    fun logMessage(string: String) {
        FirebaseCrashlytics.getInstance().recordMessage(string)
    }
}
