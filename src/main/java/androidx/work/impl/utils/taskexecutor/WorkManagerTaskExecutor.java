/*
 * Implements TaskExecutor by wrapping the supplied background executor in one SerialExecutorImpl
 * and by posting main-thread work to a Handler on the main Looper. executeAsync and the coroutine
 * dispatcher both resolve to that single serial executor instance, so work submitted either way
 * goes through the same object. Nothing here creates threads itself; background threads come from
 * the executor passed to the constructor.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class WorkManagerTaskExecutor implements TaskExecutor {
    // Bound to the main Looper when this object is built, so posted commands run on the main
    // thread whatever thread built or calls this object.
    final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    // Adapts the Handler to the Executor interface; post only queues the command, so execute
    // returns before the command runs.
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            WorkManagerTaskExecutor.this.mainThreadHandler.post(command);
        }
    };
    private final CoroutineDispatcher coroutineDispatcher;
    private final SerialExecutorImpl serialExecutor;

    public WorkManagerTaskExecutor(@NonNull Executor backgroundExecutor) {
        this.serialExecutor = new SerialExecutorImpl(backgroundExecutor);
        // The dispatcher is built from the serial executor, not from backgroundExecutor, so
        // coroutines and executeAsync share one executor; serialExecutor must therefore be
        // assigned first.
        this.coroutineDispatcher = ExecutorsKt.from(this.serialExecutor);
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    @NonNull
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    @NonNull
    public CoroutineDispatcher getCoroutineDispatcher() {
        return this.coroutineDispatcher;
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public void executeAsync(Runnable runnable) {
        TaskExecutorKt.executeAsync(this, runnable);
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    @NonNull
    public SerialExecutorImpl getSerialExecutor() {
        return this.serialExecutor;
    }
}
