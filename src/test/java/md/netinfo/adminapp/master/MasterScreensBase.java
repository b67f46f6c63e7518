package md.netinfo.adminapp.master;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import dto.CountryProvider;
import stub.StandInServer;
import stub.Store;

/** Shared setup of the master and registration tests: stand-in server, a logged-in session, waiting for replies. */
@org.robolectric.annotation.Config(shadows = md.netinfo.adminapp.AppFlow.ShadowCrashlytics.class,
        instrumentedPackages = "com.google.firebase.crashlytics")
public abstract class MasterScreensBase {
    protected static StandInServer server;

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

    protected static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    protected static void login(String login) {
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(context()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test in this sandbox
        }
        JsonObject user = server.store().findUserByLogin(login);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", server.store().issueToken(user));
        reply.addProperty("success", true);
        reply.addProperty("login", true);
        reply.addProperty("id", Store.str(user, "id"));
        reply.addProperty("name", Store.str(user, "first_name") + " " + Store.str(user, "last_name"));
        reply.addProperty("role", Store.str(user, "role"));
        CountryProvider.saveLogin(context(),
                new com.google.gson.Gson().fromJson(reply, md.netinfo.adminapp.data.model.LoginResponse.class), login);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
    }
}
