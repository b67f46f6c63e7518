/*
 * Measures with the width and height specs swapped, then swaps the result back. It draws its text
 * layout onto a canvas turned by -90 degrees instead of letting the text view draw normally.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn turned by 90 degrees (reading bottom to top), so its measured width and height
 * are swapped.
 */
public class Rotated90TextView extends AppCompatTextView {

    public Rotated90TextView(Context context) {
        super(context);
    }

    public Rotated90TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with room 100 wide and 400 high, super measures the text against 400 wide and
        // 100 high, say giving 400 by 40. The view then reports 40 wide by 400 high.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The origin moves to the bottom-left corner before the -90 degree turn, so the text runs
        // upward from the bottom and stays inside the view.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        // Padding is applied after the turn, so it is measured along the text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
