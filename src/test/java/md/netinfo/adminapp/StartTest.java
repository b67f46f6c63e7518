package md.netinfo.adminapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import md.netinfo.adminapp.view.activities.MainActivity;
import stub.StandInServer;

/**
 * S1: the launcher opens MainActivity through KSNKApplication and the DI graph; with no saved
 * account it shows the Login and Guest buttons. Prints what the screen shows, so that
 * `mvn test -Dtest=StartTest` is also the way to start the app here.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("BASE_URL", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void launcherShowsLoginAndGuestWithoutSavedAccount() {
        KSNKApplication application = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "md.netinfo.adminapp.firebaseinitprovider");
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();

        List<String> shown = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), shown);
        System.out.println("MainActivity shows: " + shown);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginButton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guestButton).getVisibility());
        assertEquals(application.getString(R.string.label_login), ((TextView) activity.findViewById(R.id.loginButton)).getText().toString());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
