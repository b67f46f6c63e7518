package crashlytics

import annotations.PublicApi
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogger {
    /**
     * Lets Java callers use CrashlyticsLogger.logMessage without INSTANCE.
     */
    @JvmStatic
    @PublicApi
    fun logMessage(string: String) {
        FirebaseCrashlytics.getInstance().recordMessage(string)
    }
}
