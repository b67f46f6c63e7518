/*
 * Starts the app the way the launcher does and checks its first screen, printing every visible
 * text on that screen to standard output.
 */
package md.netinfo.adminapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import md.netinfo.adminapp.view.activities.MainActivity;

/**
 * S1: the launcher opens MainActivity through KSNKApplication and the DI graph; with no saved
 * account it shows the Login and Guest buttons. Prints what the screen shows, so that
 * `mvn test -Dtest=StartTest` is also the way to start the app here.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppFlow {

    @Test
    public void launcherShowsLoginAndGuestWithoutSavedAccount() {
        KSNKApplication application = ApplicationProvider.getApplicationContext();
        // Asks the package manager for the launcher intent, so the test follows the manifest's
        // launcher entry instead of naming an activity itself.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launcher);
        // Fails if the manifest's launcher activity is anything other than MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        // The DI graph takes the server's address from the BASE_URL setting.
        assertEquals(server.baseUrl(), application.initBaseUrl);

        // Built directly rather than through open, so it is not in AppFlow's list and closeScreens
        // does not tear it down.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();

        List<String> shown = new ArrayList<>();
        // Starting from the decor view covers the whole window, including anything the window adds
        // around the activity's own layout.
        collectTexts(activity.getWindow().getDecorView(), shown);
        System.out.println("MainActivity shows: " + shown);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginButton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guestButton).getVisibility());
        // The text is compared with the label_login string resource rather than a literal, so the
        // check holds in whatever locale the resources resolve to.
        assertEquals(application.getString(R.string.label_login), ((TextView) activity.findViewById(R.id.loginButton)).getText().toString());
    }

    /**
     * Walks the view tree depth first, in child order. A view that is not VISIBLE is skipped
     * together with all of its children, since a hidden parent hides them too. Empty texts are
     * left out, so views without text add nothing to the list.
     */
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
