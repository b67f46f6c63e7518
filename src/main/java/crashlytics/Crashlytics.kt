package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Wraps the text in a LogMessage before passing it on.
 */
fun FirebaseCrashlytics.recordMessage(string: String) {
    i(LogMessage(string))
}
