/*
 * Describes one taltelor entry parsed by Gson: an id, a name, an optional theme id, a link and a
 * picked flag kept as the string "1" or "0".
 */
package md.netinfo.adminapp.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Taltelor {

    @SerializedName("taltelor_id")
    private String taltelorId;
    @SerializedName("taltelor_name")
    private String taltelorName;
    /**
     * Kept in its JSON string form; isPicked and setPicked convert between it and a boolean.
     */
    @SerializedName("is_picked")
    private String isPicked;
    @SerializedName("theme_id")
    private String themeId;

    @SerializedName("translation_link_1")
    private String translationLink1;


    public String getTaltelorId() {
        return taltelorId;
    }

    public String getTaltelorName() {
        return taltelorName;
    }

    /**
     * Not every taltelor has a theme, so callers must handle null.
     */
    @Nullable
    public String getThemeId() {
        return themeId;
    }

    public String getTranslationLink1() {
        return translationLink1;
    }

    /**
     * Only the exact string "1" counts as picked; null, "0" or "true" all give false.
     */
    public boolean isPicked() {
        return "1".equals(isPicked);
    }

    /**
     * Writes "1" or "0", the same form isPicked reads, so the flag survives a round trip.
     */
    public void setPicked(boolean z) {
        isPicked = z ? "1" : "0";
    }

    public void setTaltelorId(String taltelorId) {
        this.taltelorId = taltelorId;
    }

    public void setTaltelorName(String taltelorName) {
        this.taltelorName = taltelorName;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setTranslationLink1(String translationLink1) {
        this.translationLink1 = translationLink1;
    }

    @Override
    @NonNull
    public String toString() {
        // Omits themeId and the link; the picked flag is printed in its raw string form.
        return "Taltelor{taltelorId='" + taltelorId + "', taltelorName='" + taltelorName + "', isPicked=" + isPicked + "}";
    }
}
