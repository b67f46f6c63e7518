/*
 * Limits link clicks in a TextView, below the platform level BuildCompat.isAtLeastV tests, to
 * touches on a line's drawn text. getInstance hands out one shared instance, and onTouchEvent maps
 * down and up touches into layout coordinates before choosing plain Touch handling or link
 * handling.
 */
package ui.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.core.os.BuildCompat;

public class ClickableLinkMovement extends LinkMovementMethod {

    private static ClickableLinkMovement sInstance;

    private ClickableLinkMovement() {
    }

    @NonNull
    public static ClickableLinkMovement getInstance() {
        // Created on the first call and returned unchanged afterwards.
        if (sInstance == null) {
            sInstance = new ClickableLinkMovement();
        }
        return sInstance;
    }

    @Override
    @OptIn(markerClass = BuildCompat.PrereleaseSdkCheck.class)
    public boolean onTouchEvent(@Nullable TextView widget, @Nullable Spannable buffer, @Nullable MotionEvent event) {
        // Below the checked platform level, a touch outside the text of a line clears the selection
        // and is handled as a plain touch instead of a link click.
        if (!BuildCompat.isAtLeastV()) {
            int action = event.getAction();

            // Only down and up are checked; moves and cancels go straight to the superclass.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into layout coordinates: with top padding 10 and scroll
                // 100, a touch at y 50 becomes 140.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                // A y below 0 or past the height lies off every line, yet getLineForVertical would
                // still pick the first or last line.
                if (y < 0 || y > layout.getHeight()) {
                    Selection.removeSelection(buffer);
                    return Touch.onTouchEvent(widget, buffer, event);
                }

                int line = layout.getLineForVertical(y);
                float lineLeft = layout.getLineLeft(line);
                float lineRight = layout.getLineRight(line);

                // A short line leaves blank space beside it, for example text ending at x 120 and
                // a touch at 200.
                if (x < lineLeft || x > lineRight) {
                    Selection.removeSelection(buffer);
                    return Touch.onTouchEvent(widget, buffer, event);
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
