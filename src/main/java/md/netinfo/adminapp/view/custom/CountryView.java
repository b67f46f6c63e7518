/*
 * Wraps a single text view in a frame, and every setter writes to it through showName. setCountry
 * and setCountryByParticipant also keep a country id for getCountryId. setCountryIso3 leaves the
 * stored id unchanged. A flag is prefixed only when the mode is NAME_MODE_FLAG_AND_FULL and an
 * ISO2 code is passed, and only setCountryByParticipant passes one. setNameMode therefore has to
 * be called before a setter to affect what it shows.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.utils.ViewUtils;

/**
 * Shows a country and keeps its id; the name mode decides whether the flag goes before the name.
 */
public class CountryView extends FrameLayout {

    /**
     * How the country is written: the name alone, or the flag and the name.
     */
    public enum NameMode {
        NAME_MODE_FULL, NAME_MODE_FLAG_AND_FULL
    }

    private final AppCompatTextView textView;
    private NameMode nameMode = NameMode.NAME_MODE_FULL;
    private String countryId;

    public CountryView(Context context) {
        this(context, null);
    }

    public CountryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textView = new AppCompatTextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNameMode(NameMode nameMode) {
        this.nameMode = nameMode;
    }

    /**
     * Shows the country by its ISO3 code, which is all a tournament carries.
     */
    public void setCountryIso3(String iso3) {
        // No ISO2 code is passed, so even in flag mode the ISO3 text shows alone.
        showName(null, iso3);
    }

    /**
     * Takes the participant's own country, else the coach's, with the participant's country name.
     */
    public void setCountryByParticipant(Participant2 participant) {
        countryId = participant.getCountryIdOrCoachCountryId();
        // Example: a null country name falls back to getParticipantCountryFull. If that is null
        // too, showName writes an empty text.
        String name = participant.getCountryName() != null
                ? participant.getCountryName() : participant.getParticipantCountryFull();
        showName(participant.getParticipantCountryIso2(), name);
    }

    /**
     * Keeps the id and shows the name as given.
     */
    public void setCountry(String id, String name) {
        countryId = id;
        showName(null, name);
    }

    public String getCountryId() {
        return countryId;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    private void showName(@Nullable String iso2, @Nullable String name) {
        // A null name is shown as empty text rather than the word "null".
        String text = name == null ? "" : name;
        if (nameMode == NameMode.NAME_MODE_FLAG_AND_FULL && iso2 != null) {
            // The text becomes getFlagEmoji's result, a space, and then the name.
            text = ViewUtils.getFlagEmoji(iso2) + " " + text;
        }
        textView.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner text view is disabled too, because a parent's enabled state does not pass down
        // to its children.
        textView.setEnabled(enabled);
    }
}
