/*
 * Immutable copy of a throwable and its cause chain, holding each level's localized message, class
 * name and trimmed stack trace. create first walks the chain from the outermost throwable to the
 * root, then rebuilds it from the root outward so each snapshot can be given its already-built
 * cause.
 */
package diagnostics;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.Stack;

public class ThrowableSnapshot {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    @Nullable
    public final ThrowableSnapshot cause;

    private ThrowableSnapshot(String message,
                              String className,
                              StackTraceElement[] stackTrace,
                              @Nullable ThrowableSnapshot cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }


    /**
     * Returns null for a null throwable. The stack pops the root first, so the root gets a null
     * cause and the last snapshot built, which is returned, stands for the throwable passed in.
     */
    public static ThrowableSnapshot create(Throwable throwable, StackTraceTrimmingStrategy filter) {
        Stack<Throwable> throwables = new Stack<>();
        while (throwable != null) {
            throwables.push(throwable);
            throwable = throwable.getCause();
        }

        ThrowableSnapshot child = null;
        while (!throwables.isEmpty()) {
            final Throwable aThrowable = throwables.pop();
            child = new ThrowableSnapshot(
                    aThrowable.getLocalizedMessage(),
                    aThrowable.getClass().getName(),
                    filter.getTrimmedStackTrace(aThrowable.getStackTrace()),
                    child);
        }

        return child;
    }
}
