/*
 * A WorkManager job that NotificationService enqueues when a push message carries data. It only
 * logs and reports success, so WorkManager never retries it.
 */
package md.netinfo.adminapp.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    private static final String TAG = "MyWorker";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        Log.d(TAG, "Performing long running task in scheduled job");

        // Report the outcome of the work
        return ListenableWorker.Result.success();
    }
}
