/*
 * Adds nothing to AppCompatImageView. Its three constructors pass straight to the matching super
 * constructors, so the layout inflater, which calls the two-argument one, can create it from XML.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The framed photo of a participant or user; a plain image view whose frame comes from the layout.
 */
public class FramedImageViewCompat extends AppCompatImageView {

    public FramedImageViewCompat(Context context) {
        super(context);
    }

    public FramedImageViewCompat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FramedImageViewCompat(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
