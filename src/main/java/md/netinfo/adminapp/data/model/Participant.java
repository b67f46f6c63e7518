/*
 * Represents a competitor read from JSON, with name, photo URL, country, city, club and coach
 * details, plus three fields the app fills itself: secondary info, a label and a photo Bitmap.
 * Identity rests on id alone, since equals and hashCode use only that field, so records sharing an
 * id count as one in sets and maps even when other data differs. The nested builder fills most
 * fields fluently, and toString gives a display label of the name plus the country when known.
 */
package md.netinfo.adminapp.data.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Participant {

    @SerializedName("id")
    private String id;

    @SerializedName("c_name")
    private String name;

    @SerializedName("photo")
    private String photoUrl;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("city")
    private String city;

    @SerializedName("club")
    private String club;

    /**
     * No setter or builder method assigns the coach names; they are filled only through
     * deserialisation.
     */
    @SerializedName("coach_first_name")
    private String coachFirstName;

    @SerializedName("coach_last_name")
    private String coachLastName;

    @SerializedName("tourn_participants")
    private String tournParticipants;

    @SerializedName("coach_country_iso2")
    private String coachCountryIso2;

    @SerializedName("country_name")
    private String countryName;

    /**
     * These three have no SerializedName, so Gson would match them only to JSON keys spelled
     * exactly like the field names.
     */
    private String secondaryInfo;
    private String label;
    private Bitmap photoBitmap;

    /**
     * Leaves every field null; callers fill it through setters or use ParticipantBuilder.
     */
    public Participant() {
    }

    public void setClub(String club) {
        this.club = club;
    }

    public void setCoachCountryIso2(String coachCountryIso2) {
        this.coachCountryIso2 = coachCountryIso2;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoBitmap(Bitmap photoBitmap) {
        this.photoBitmap = photoBitmap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTournParticipants(String tournParticipants) {
        this.tournParticipants = tournParticipants;
    }
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSecondaryInfo(String secondaryInfo) {
        this.secondaryInfo = secondaryInfo;
    }


    /**
     * Comparing getClass means a subclass instance never equals a plain Participant. Two
     * participants whose ids are both null compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Participant that = (Participant) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes id only to stay consistent with equals, so id must not change through setId while the
     * object sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
    public String getCity() {
        return city;
    }

    public String getClub() {
        return club;
    }

    public String getCoachCountryIso2() {
        return coachCountryIso2;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCoachFirstName() {
        return coachFirstName;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public Bitmap getPhotoBitmap() {
        return photoBitmap;
    }

    public String getCoachLastName() {
        return coachLastName;
    }

    public String getName() {
        return name;
    }

    public String getTournParticipants() {
        return tournParticipants;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSecondaryInfo() {
        return secondaryInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * With name "X" and countryName "Y" this gives "X | Y"; when countryName is null it returns
     * just the name.
     */
    @NonNull
    @Override
    public String toString() {
        if (countryName == null) {
            return name;
        }
        return name + " | " + countryName;
    }

    /**
     * Each builder fills the single Participant created in its instance initialiser, and build
     * returns that same object. Later with-calls still change an already-built participant, and
     * repeated build calls return one instance.
     */
    public static class ParticipantBuilder {

        private Participant product;

        {
            product = new Participant();
        }

        public Participant build() {
            return product;
        }

        public ParticipantBuilder withCity(String city) {
            product.city = city;
            return this;
        }
        /**
         * The nested class writes the outer class's private fields directly; there are no builder
         * methods for photoUrl or the coach names.
         */
        public ParticipantBuilder withClub(String club) {
            product.club = club;
            return this;
        }
        public ParticipantBuilder withCountryName(String countryName) {
            product.countryName = countryName;
            return this;
        }
        public ParticipantBuilder withCountryId(String countryId) {
            product.countryId = countryId;
            return this;
        }
        public ParticipantBuilder withCoachCountryIso2(String coachCountryIso2) {
            product.coachCountryIso2 = coachCountryIso2;
            return this;
        }
        public ParticipantBuilder withLabel(String label) {
            product.label = label;
            return this;
        }
        public ParticipantBuilder withId(String id) {
            product.id = id;
            return this;
        }
        /**
         * Stores the Bitmap reference as given; nothing here decodes or loads the image from
         * photoUrl.
         */
        public ParticipantBuilder withPhotoBitmap(Bitmap photoBitmap) {
            product.photoBitmap = photoBitmap;
            return this;
        }
        public ParticipantBuilder withName(String name) {
            product.name = name;
            return this;
        }
        public ParticipantBuilder withTournParticipants(String tournParticipants) {
            product.tournParticipants = tournParticipants;
            return this;
        }
        /**
         * Returns this so calls can be chained before build.
         */
        public ParticipantBuilder withSecondaryInfo(String secondaryInfo) {
            product.secondaryInfo = secondaryInfo;
            return this;
        }
    }
}
