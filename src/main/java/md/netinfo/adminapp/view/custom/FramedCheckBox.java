/*
 * Adds nothing to AppCompatCheckBox. Its three constructors pass straight to the matching super
 * constructors, so the layout inflater, which calls the two-argument one, can create it from XML.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A filter check box of the filter layout (FilterBinding); a plain check box whose frame comes from the layout.
 */
public class FramedCheckBox extends AppCompatCheckBox {

    public FramedCheckBox(Context context) {
        super(context);
    }

    public FramedCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FramedCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
