/*
 * Gives background work, coroutine dispatch and main-thread callbacks one shared source, so
 * callers ask this object for each executor instead of creating their own.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface TaskExecutor {
    void executeAsync(@NonNull Runnable runnable);

    @NonNull
    CoroutineDispatcher getCoroutineDispatcher();

    @NonNull
    Executor getMainThreadExecutor();

    @NonNull
    SerialExecutor getSerialExecutor();
}
