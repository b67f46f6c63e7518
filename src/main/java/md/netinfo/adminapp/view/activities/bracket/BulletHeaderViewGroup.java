/*
 * Builds a round page's header in code: a vertical layout holding a centred title above a row of
 * three equal cells. Callers set the texts and the click listeners. The arrow setters add an arrow
 * character to non-empty text and hide a side cell whose text is empty.
 */
package md.netinfo.adminapp.view.activities.bracket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Header of a round page: the category name over a row "previous round | this round | next round";
 * the side texts are the arrows, an empty side text hides its arrow.
 */
public class BulletHeaderViewGroup extends LinearLayout {

    private final TextView categoryName;
    private final TextView leftArrow;
    private final TextView middleText;
    private final TextView rightArrow;

    public BulletHeaderViewGroup(Context context) {
        this(context, null);
    }

    /**
     * Used by the one-argument constructor and by XML inflation; all views are built here, with no
     * layout file.
     */
    public BulletHeaderViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        categoryName = new AppCompatTextView(context);
        categoryName.setGravity(Gravity.CENTER);
        // A plain float size is read as sp.
        categoryName.setTextSize(18);
        addView(categoryName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        leftArrow = addCell(row, Gravity.START);
        middleText = addCell(row, Gravity.CENTER);
        rightArrow = addCell(row, Gravity.END);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView addCell(LinearLayout row, int gravity) {
        TextView cell = new AppCompatTextView(row.getContext());
        cell.setGravity(gravity);
        cell.setPadding(16, 8, 16, 8);
        // A width of 0 with weight 1 splits the row into three equal thirds.
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    public void setCategoryName(String name) {
        categoryName.setText(name);
    }

    public void setTextLeftArrow(String text) {
        // A null or empty text clears the cell; any other text gets an arrow character in front of
        // it.
        setArrowText(leftArrow, text == null || text.isEmpty() ? "" : "\u2039 " + text);
    }

    public void setTextMiddleArrow(String text) {
        middleText.setText(text);
    }

    public void setTextRightArrow(String text) {
        // Works like the left side, but the arrow character goes after the text.
        setArrowText(rightArrow, text == null || text.isEmpty() ? "" : text + " \u203A");
    }

    /**
     * The listeners do not depend on the text, so a side keeps its listener while it is hidden.
     */
    public void setPreviousArrowClick(View.OnClickListener listener) {
        leftArrow.setOnClickListener(listener);
    }

    public void setNextArrowClick(View.OnClickListener listener) {
        rightArrow.setOnClickListener(listener);
    }

    private static void setArrowText(TextView arrow, String text) {
        arrow.setText(text);
        // INVISIBLE rather than GONE keeps the empty cell's third, so the middle text stays
        // centred when an arrow is hidden.
        arrow.setVisibility(text.isEmpty() ? INVISIBLE : VISIBLE);
    }
}
