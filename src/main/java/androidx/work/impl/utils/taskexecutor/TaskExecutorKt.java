/*
 * Supplies the default TaskExecutor behaviour as static helpers: async work goes to the serial
 * executor, and the coroutine dispatcher is built by wrapping that same serial executor.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class TaskExecutorKt {
    public static void executeAsync(TaskExecutor $this$executeAsync, @NonNull Runnable runnable) {
        $this$executeAsync.getSerialExecutor().execute(runnable);
    }

    @NonNull
    public static CoroutineDispatcher getCoroutineDispatcher(TaskExecutor $this$coroutineDispatcher) {
        return ExecutorsKt.from($this$coroutineDispatcher.getSerialExecutor());
    }
}
