/*
 * Renders one skirmish as three stacked text rows built in code: the number and the two fighters.
 * setSkirmish writes every row on each call and resets whatever an earlier skirmish left, so one
 * view can be reused for another fight.
 */
package md.netinfo.adminapp.view.activities.bracket;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import md.netinfo.adminapp.data.model.bracket.Fighter;
import md.netinfo.adminapp.data.model.bracket.Skirmish;

/**
 * One skirmish: its number, then its two fighters; the winner is shown in bold, an empty slot
 * (id "0" or missing) as a dash.
 */
public class SkirmishView extends LinearLayout {

    private final TextView numberView;
    private final TextView firstFighter;
    private final TextView secondFighter;

    public SkirmishView(Context context) {
        this(context, null);
    }

    public SkirmishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The row order is fixed: number, first fighter, second fighter.
        numberView = addText(context);
        firstFighter = addText(context);
        secondFighter = addText(context);
    }

    private TextView addText(Context context) {
        TextView view = new AppCompatTextView(context);
        view.setPadding(8, 4, 8, 4);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setSkirmish(Skirmish skirmish) {
        // A null skirmish blanks the number and shows both fighters as dashes.
        if (skirmish == null) {
            numberView.setText("");
            showFighter(firstFighter, null);
            showFighter(secondFighter, null);
            return;
        }
        // Number 5 shows as "#5"; a null number shows nothing.
        numberView.setText(skirmish.getNumber() == null ? "" : "#" + skirmish.getNumber());
        List<Fighter> fighters = skirmish.getFighters();
        // Fighters after the second are ignored, and a list with fewer than two leaves the missing
        // slots as dashes.
        showFighter(firstFighter, fighters != null && fighters.size() > 0 ? fighters.get(0) : null);
        showFighter(secondFighter, fighters != null && fighters.size() > 1 ? fighters.get(1) : null);
    }

    private static void showFighter(TextView view, Fighter fighter) {
        // A null fighter, a null id and the id "0" all count as an empty slot.
        boolean empty = fighter == null || fighter.getFighterId() == null || "0".equals(fighter.getFighterId());
        view.setText(empty ? "\u2014" : fighter.getDisplayName());
        // The style is set on every call, so a winner's bold does not carry over when the view
        // shows another fight; an empty slot is never bold.
        view.setTypeface(null, !empty && fighter.isWonThisFight() ? Typeface.BOLD : Typeface.NORMAL);
    }
}
