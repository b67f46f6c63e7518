package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Passes the text on to the Crashlytics log.
 */
fun FirebaseCrashlytics.recordMessage(string: String) {
    log(string)
}
