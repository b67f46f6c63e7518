package md.netinfo.adminapp;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import crashlytics.CrashlyticsLogger;
import stub.StandInServer;

/**
 * The start: the manifest's application builds the DI graph and takes the server address from the
 * BASE_URL setting, here pointed at the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    public void applicationIsInjectedWithTheServerAddress() {
        KSNKApplication application = ApplicationProvider.getApplicationContext();
        // Robolectric runs no manifest provider by itself: start Firebase's as Android would.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "md.netinfo.adminapp.firebaseinitprovider");

        assertEquals(server.baseUrl(), application.initBaseUrl);
        assertEquals(server.baseUrl(), KSNKApplication.baseUrl());
        // Firebase starts from the manifest, so the presenters' Crashlytics logging runs.
        CrashlyticsLogger.logMessage("started");
    }
}
