/*
 * Checks the push path from Firebase through the app's messaging service. The manifest must route
 * the messaging intent to NotificationService; a message built as FCM delivers it must post one
 * notification with its title, text and channel, and its tap intent must open MainActivity. The
 * message's data part must run MyWorker through WorkManager until it succeeds, and a new token
 * must be logged. WorkManager is started through androidx startup before the service runs, so it
 * is ready when the service hands the data over.
 */
package md.netinfo.adminapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import md.netinfo.adminapp.AppFlow;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.MainActivity;

/**
 * N1: Firebase hands a push message to the service the manifest registers for MESSAGING_EVENT; it
 * posts a notification that opens the app and hands the data to MyWorker; a new token is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends AppFlow {

    @Test
    public void pushShowsNotificationThatOpensTheAppAndNewTokenIsHandled() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Android names the app's default process after the package; Robolectric leaves the name unset, and
        // WorkManager runs work only in the default process.
        context.getApplicationInfo().processName = context.getPackageName();
        // Running the startup provider under its authority initialises WorkManager the way the
        // app's manifest does, which the service's work request needs.
        Robolectric.setupContentProvider(InitializationProvider.class, "md.netinfo.adminapp.androidx-startup");
        // The package manager resolves the messaging intent from the merged manifest, showing
        // which service Firebase would deliver to.
        ResolveInfo handler = context.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        assertEquals(NotificationService.class.getName(), handler.serviceInfo.name);
        // The service is created through its lifecycle so it can be called directly, as Firebase
        // would call it.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        // The bundle as FCM delivers it: notification keys under gcm.notification.*, the rest is data.
        Bundle push = new Bundle();
        push.putString("from", "100000000000");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Tournament");
        push.putString("gcm.notification.body", "Registration is open");
        push.putString("tournament_id", "1");
        // The service receives the whole bundle; the title and body come from the notification
        // keys, and tournament_id is data.
        service.onMessageReceived(new RemoteMessage(push));

        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification is expected, posted on the channel named by the app's default
        // channel resource.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Tournament", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Registration is open", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.getChannelId());

        // The saved intent is the one wrapped by the notification's PendingIntent, so it shows
        // what a tap opens.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // setup runs the screen up to resumed, so its views can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginButton).getVisibility());

        // The data payload runs MyWorker once.
        long end = System.currentTimeMillis() + 10_000;
        List<WorkInfo> work;
        do {
            // Main-thread callbacks of WorkManager run only when the looper is idled by hand, so
            // it is idled on every pass.
            shadowOf(Looper.getMainLooper()).idle();
            // Blocks until the query answers; the work is found by the tag carrying MyWorker's
            // class name.
            work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
            // Fails the test once the deadline has passed with the work still unfinished.
            assertTrue("MyWorker did not finish", System.currentTimeMillis() < end);
            // Gives the worker thread time between polls; the loop ends once the first matching
            // work has reached a finished state.
            Thread.sleep(20);
        } while (work.isEmpty() || !work.get(0).getState().isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());

        // A new token is only logged under the service's tag, so the log is searched for that
        // exact message.
        service.onNewToken("token-1");
        assertNotNull(ShadowLog.getLogsForTag("NotificationService").stream()
                .filter(log -> log.msg.equals("Refreshed token: token-1")).findFirst().orElse(null));
    }
}
