/*
 * Builds a spinner in code whose labels follow the order of BeltGrade.getBelts, so a spinner
 * position is also an index into belts. setKyudanById turns a code into a position. getKyudanId
 * and getKyudanText read the code and label at the selected position.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

import md.netinfo.adminapp.utils.BeltGrade;

/**
 * Picks a kyu or dan grade from the BeltGrade table; the id is the grade's code.
 */
public class KyudanView extends FrameLayout {

    private final AppCompatSpinner spinner;
    /**
     * This list is read once per view. The labels and every lookup use it, so their positions line
     * up.
     */
    private final List<BeltGrade> belts = BeltGrade.getBelts();

    public KyudanView(Context context) {
        this(context, null);
    }

    public KyudanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        List<String> labels = new ArrayList<>();
        for (BeltGrade belt : belts) {
            labels.add(belt.getLabel());
        }
        spinner = new AppCompatSpinner(context);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Selects the grade with this code; an unknown or null code selects the first grade.
     */
    public void setKyudanById(String id) {
        int position = 0;
        for (int i = 0; i < belts.size(); i++) {
            // getCode is the receiver of equals, so a null id matches nothing. Example: an id
            // matching the third grade selects position 2, while an unknown id keeps position 0.
            if (belts.get(i).getCode().equals(id)) {
                position = i;
                break;
            }
        }
        spinner.setSelection(position);
    }

    public String getKyudanId() {
        // The selected position indexes belts because the adapter labels were built from the same
        // list in the same order.
        return belts.get(spinner.getSelectedItemPosition()).getCode();
    }

    public String getKyudanText() {
        return belts.get(spinner.getSelectedItemPosition()).getLabel();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        spinner.setEnabled(enabled);
    }
}
