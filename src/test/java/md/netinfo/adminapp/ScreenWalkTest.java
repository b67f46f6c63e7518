/*
 * Walks the coach's path through the app with touch events sent through each window's decor view,
 * not performClick, checking every screen on the way. touch and touchAt press the middle of a
 * view, with settle before and after to draw frames and run posted work. checkControls walks the
 * view tree; for each visible clickable, editable or checkable view it asks touchTarget where a
 * touch at its middle would land. Native graphics mode lets settle draw real frames into a bitmap.
 */
package md.netinfo.adminapp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import md.netinfo.adminapp.view.activities.LogInActivity;
import md.netinfo.adminapp.view.activities.MainActivity;
import md.netinfo.adminapp.view.activities.OneTournamentActivity;
import md.netinfo.adminapp.view.activities.TournamentsActivity;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.profile.ProfileActivity;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch only: the coach logs in, opens a
 * tournament and, through its add-to-event button, the event's list of athletes, then the profile
 * from the drawer. On each screen every control that is shown has a size, lies on the screen (or in a
 * list or scroll view that reaches it) and is the view that a touch on its middle lands on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppFlow {

    @Test
    public void theCoachsWayInFitsAPhoneAndTakesTouches() {
        MainActivity main = open(new Intent(context(), MainActivity.class));
        checkControls(main);
        // The tap travels through the decor view, so a view covering the button would take it; no
        // login screen would start, and next would time out.
        LogInActivity login = open(touch(main, main.findViewById(R.id.loginButton)));
        checkControls(login);

        ((TextView) login.findViewById(R.id.autocomplete_text_username)).setText("coach");
        ((TextView) login.findViewById(R.id.edittext_password)).setText("coach123");
        // The sign-in reply comes from the server's thread; next waits until the home screen's
        // intent appears.
        TournamentsActivity home = open(touch(login, login.findViewById(R.id.button_sign_in)));
        RecyclerView list = home.findViewById(R.id.eventRecyclerView);
        // The list fills only when the tournaments reply arrives, and checkControls would
        // otherwise see an empty list.
        waitFor(() -> list.getChildCount() > 0);
        checkControls(home);

        // The tap goes to the first row's inner item layout, the view that opens the tournament.
        OneTournamentActivity one = open(touch(home, list.getChildAt(0).findViewById(R.id.rl_competition_item)));
        checkControls(one);
        AddToEventActivity event = open(touch(one, one.findViewById(R.id.attachmentsFab)));
        // The athlete list loads from the server too, so its rows are awaited before the check.
        waitFor(() -> ((RecyclerView) event.findViewById(R.id.recyclerList)).getChildCount() > 0);
        checkControls(event);

        // The drawer opens from the toolbar's button and its Profile row opens the profile.
        Toolbar bar = home.findViewById(androidx.appcompat.R.id.action_bar);
        // The toolbar's navigation button is its first ImageButton. touchAt is used because
        // opening the drawer starts no screen for touch to return.
        touchAt(home, find(bar, ImageButton.class, null));
        // Checked again once settle has drawn the drawer's slide, so the drawer's own rows are
        // measured and hit-tested.
        checkControls(home);
        // The Profile row is found as the first TextView under the navigation view whose text
        // equals the menu string.
        ProfileActivity profile = open(touch(home, find(home.findViewById(R.id.nav_view), TextView.class,
                home.getString(R.string.nav_menu_profile))));
        checkControls(profile);
    }

    /** The first view of the type under the root, with the text if one is given. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Whenever text is given, each candidate of the type is cast to TextView, so text may only
        // be passed with a TextView type. The method returns null when nothing matches.
        return type.cast(findView(root, v -> type.isInstance(v)
                && (text == null || text.equals(((TextView) v).getText().toString()))));
    }

    /** Touches the middle of the view as a finger does; returns the screen that the touch started. */
    private static Intent touch(Activity activity, View view) {
        touchAt(activity, view);
        return next(activity);
    }

    /**
     * getLocationInWindow gives the top-left in window pixels, the same space the decor view
     * receives events in. Example: a view at 40, 600 sized 200 by 96 px is pressed at 140, 648.
     * The up comes 50 ms after the down, well short of a long press.
     */
    private static void touchAt(Activity activity, View view) {
        // Settles first so the positions read below come from the final layout.
        settle(activity);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settles again so the click, which the view posts on the up, runs and any screen it
        // starts is recorded.
        settle(activity);
    }

    /** Lets layout, posted clicks and animations run; the drawer slides as frames are drawn. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so settle needs a window that has been
        // laid out; createBitmap throws on a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty frames of 30 ms move the looper's clock 600 ms in all, so shorter animations
        // finish and each step is drawn.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            decor.draw(canvas);
        }
    }

    private static void checkControls(Activity activity) {
        settle(activity);
        View decor = activity.getWindow().getDecorView();
        checkControls(decor, decor, false);
    }

    private static void checkControls(View decor, View view, boolean scrolls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A control is anything with a click listener, an edit field or a checkable button. Its
        // children are walked below either way.
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            String name = describe(view);
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            // The whole rectangle must lie inside the decor view. Example: in a decor 1080 px
            // wide, a view at x 1000 that is 120 px wide ends at 1120 and is off screen.
            boolean onScreen = at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= decor.getWidth() && at[1] + view.getHeight() <= decor.getHeight();
            // Below a scrolling parent, a control may lie outside, since scrolling reaches it; it
            // is then only hit-tested if it happens to be on screen.
            assertTrue(name + " is off the screen", scrolls || onScreen);
            if (onScreen) {
                // The touch is traced from the decor view at the control's middle; any other
                // clickable view reached first there is returned instead and fails the check.
                assertSame(name + " is covered", view, touchTarget(decor, x, y, view));
            }
        }
        if (view instanceof ViewGroup) {
            // scrolls is passed down, so once any ancestor scrolls, every deeper view counts as
            // reachable too.
            boolean inside = scrolls || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                checkControls(decor, group.getChildAt(i), inside);
            }
        }
    }

    /** The view that a touch at x, y goes to: the last drawn child under it that takes touches. */
    private static View touchTarget(View view, int x, int y, View wanted) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Hidden views, and views whose box does not hold the point, take no touch; the right and
        // bottom edges are exclusive.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Reaching the wanted view ends the search even if the view itself is not clickable.
        if (view == wanted) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last to first, because later children draw on top and get a touch
            // first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View target = touchTarget(group.getChildAt(i), x, y, wanted);
                if (target != null) {
                    return target;
                }
            }
        }
        // A view with no child hit answers for itself only if it takes clicks or long clicks; null
        // sends the search on to its earlier siblings.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String describe(View view) {
        // A view without an id gets an empty id part, since getResourceEntryName needs a real id.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id;
    }
}
