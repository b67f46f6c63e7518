/*
 * Wraps the inflated rotated_skirmish layout and forwards each setter to its views: the two nested
 * skirmish views, the divider, the cup image and the rotated next-number text.
 */
package md.netinfo.adminapp.view.activities.bracket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.RotatedSkirmishBinding;
import md.netinfo.adminapp.data.model.bracket.Skirmish;

/**
 * Two skirmishes of a round whose winners meet next (rotated_skirmish): the number of that next
 * skirmish runs beside them, and a final shows its cup.
 */
public class SkirmishView2 extends FrameLayout {

    private final RotatedSkirmishBinding binding;

    public SkirmishView2(Context context) {
        this(context, null);
    }

    public SkirmishView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this makes the inflated layout the frame's child.
        binding = RotatedSkirmishBinding.inflate(LayoutInflater.from(context), this, true);
        // The cup starts hidden and shows only after setFinal(true).
        binding.imageView.setVisibility(GONE);
    }

    public void setFirstSkirmish(Skirmish skirmish) {
        binding.firstSkirmish.setSkirmish(skirmish);
    }

    /**
     * Null leaves the lower half and its divider out.
     */
    public void setSecondSkirmish(Skirmish skirmish) {
        binding.secondSkirmish.setSkirmish(skirmish);
        int visibility = skirmish == null ? GONE : VISIBLE;
        binding.secondSkirmish.setVisibility(visibility);
        binding.divider.setVisibility(visibility);
    }

    public void setFinal(boolean isFinal) {
        binding.imageView.setVisibility(isFinal ? VISIBLE : GONE);
    }

    public void setCalculatedNextSkirmishNumber(String number) {
        // Number "7" shows as "#7"; a null or empty number hides the text.
        binding.rotatedText.setText(number == null || number.isEmpty() ? "" : "#" + number);
        // INVISIBLE, not GONE, keeps the text's space, so the layout does not shift.
        binding.rotatedText.setVisibility(number == null || number.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
