/*
 * Represents a country read from JSON, with names in three languages plus ISO codes. It picks the
 * name matching the default locale's language: Romanian, Russian, or the plain name for English
 * and any other language. toString prefixes that localized name with a flag emoji built from iso2.
 * Equality and hashing cover the id, the three names and iso3, but not iso2.
 */
package md.netinfo.adminapp.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public class Country implements Serializable {

    private static final String ROMANIAN_CODE = "ro";
    private static final String RUSSIAN_CODE = "ru";
    private static final String ENGLISH_CODE = "en";

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("ru_name")
    private String nameRu;

    @SerializedName("ro_name")
    private String nameRo;

    @SerializedName("iso3")
    private String iso3;

    @SerializedName("iso2")
    private String iso2;

    // Returns the flag emoji for the country based on its iso2 code
    private String getFlagEmoji() {
        // No flag is produced when iso2 is null or empty; otherwise it must have at least two
        // characters, since index 1 is read.
        if (iso2 == null || iso2.isEmpty()) {
            return "";
        }
        // Convert the country code to a pair of Unicode characters
        int firstLetter = Character.codePointAt(iso2.toUpperCase(), 0) - 0x41 + 0x1F1E6;
        // Each letter is shifted from 'A' (0x41) into the regional-indicator range starting at
        // 0x1F1E6. For example, "md" becomes "MD", so 'M' (0x4D) maps to 0x1F1F2 and 'D' (0x44)
        // maps to 0x1F1E9.
        int secondLetter = Character.codePointAt(iso2.toUpperCase(), 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter)) + " ";
    }

    /**
     * iso2 is not set here and there is no setter for it, so a country built this way shows no
     * flag.
     */
    public Country(String id, String name, String nameRu, String nameRo, String iso3) {
        this.id = id;
        this.name = name;
        this.nameRu = nameRu;
        this.nameRo = nameRo;
        this.iso3 = iso3;
    }

    /**
     * The default locale is read on every call, so the result follows locale changes at runtime.
     * The result is null if the chosen language's name was never filled.
     */
    public String getLocalizedName() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case ROMANIAN_CODE:
                return nameRo;
            case RUSSIAN_CODE:
                return nameRu;
            case ENGLISH_CODE:
            default:
                return name;
        }
    }

    public String getLocalizedNameWithFlag() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case ROMANIAN_CODE:
                return getFlagEmoji() + nameRo;
            case RUSSIAN_CODE:
                return getFlagEmoji() + nameRu;
            case ENGLISH_CODE:
            default:
                return getFlagEmoji() + name;
        }
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal; iso2 is left out, matching
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country)) return false;
        Country country = (Country) o;
        return Objects.equals(getId(), country.getId()) &&
                Objects.equals(getName(), country.getName()) &&
                Objects.equals(getNameRu(), country.getNameRu()) &&
                Objects.equals(getNameRo(), country.getNameRo()) &&
                Objects.equals(getIso3(), country.getIso3());
    }

    public String getIso2() {
        return iso2;
    }

    public String getIso3() {
        return iso3;
    }

    public String getNameRo() {
        return nameRo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getName(), getNameRu(), getNameRo(), getIso3());
    }

    public String getNameRu() {
        return nameRu;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public String toString() {
        return getLocalizedNameWithFlag();
    }
}
