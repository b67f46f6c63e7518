/*
 * Describes one competition category as parsed by Gson: weight and age bounds, gender, type, time
 * settings, kata rounds and its participants. Time fields arrive as millisecond strings and are
 * turned into display text by dividing by 1000 and passing the seconds to
 * ByteEncoder.formatDuration, with "00:00" when a value cannot be parsed. Weight strings are
 * parsed to floats with 0 as fallback. equals compares the id, limit fields and the participant
 * list, but not times, kata rounds or the note.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import md.netinfo.adminapp.data.utils.ByteEncoder;

public class Category {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("weight_to")
    private String weightTo;
    @SerializedName("weight_from")
    private String weightFrom;
    @SerializedName("age_to")
    private int ageTo;
    @SerializedName("age_from")
    private int ageFrom;
    @SerializedName("gender")
    private String gender;
    @SerializedName("type")
    private int type;

    /**
     * Stored as strings; each is parsed only when its formatted getter is called, so a bad value
     * affects that getter alone.
     */
    @SerializedName("main_time_ms")
    private String mainTimeMs;
    @SerializedName("extra_time_ms")
    private String extraTimeMs;
    @SerializedName("final_main_time_ms")
    private String finalMainTimeMs;
    @SerializedName("final_extra_time_ms")
    private String finalExtraTimeMs;
    @SerializedName("kata_round_1")
    private String kataRound1;
    @SerializedName("kata_round_2")
    private String kataRound2;

    @SerializedName("participants")
    private List<Participant2> participants;

    /**
     * Has no annotation; it is set through setNote and is not part of equals.
     */
    private String note;

    public int getAgeFrom() {
        return ageFrom;
    }

    public int getAgeTo() {
        return ageTo;
    }

    /**
     * Integer division truncates: "90500" becomes 90 seconds. Integer.parseInt throws
     * NumberFormatException on null as well as on text like "1.5", so both give "00:00".
     */
    public String getExtraTimeFormatted() {
        try {
            return ByteEncoder.formatDuration(Integer.parseInt(extraTimeMs) / 1000);
        } catch (NumberFormatException e) {
            return "00:00";
        }
    }

    public String getFinalExtraTimeFormatted() {
        try {
            return ByteEncoder.formatDuration(Integer.parseInt(finalExtraTimeMs) / 1000);
        } catch (NumberFormatException e) {
            return "00:00";
        }
    }

    public String getFinalMainTimeFormatted() {
        try {
            return ByteEncoder.formatDuration(Integer.parseInt(finalMainTimeMs) / 1000);
        } catch (NumberFormatException e) {
            return "00:00";
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // Category.
        if (object != null && getClass() == object.getClass()) {
            Category other = (Category) object;
            // Participant lists are compared with List.equals, so their order and each
            // Participant2's own equals decide the result.
            if (Objects.equals(id, other.id) && Objects.equals(weightTo, other.weightTo) && Objects.equals(weightFrom, other.weightFrom) && ageTo == other.ageTo && ageFrom == other.ageFrom
                    && type == other.type && Objects.equals(name, other.name) && Objects.equals(gender, other.gender) && Objects.equals(participants, other.participants)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    /**
     * Null becomes an empty string so callers can show or compare the value without a null check.
     */
    public String getKataRound1() {
        return kataRound1 == null ? "" : kataRound1;
    }

    public String getKataRound2() {
        return kataRound2 == null ? "" : kataRound2;
    }

    public String getMainTimeFormatted() {
        try {
            return ByteEncoder.formatDuration(Integer.parseInt(mainTimeMs) / 1000);
        } catch (NumberFormatException e) {
            return "00:00";
        }
    }

    public String getName() {
        return name;
    }

    public List<Participant2> getParticipants() {
        return participants;
    }

    public String getNote() {
        return note;
    }

    public int getType() {
        return type;
    }

    /**
     * Float.parseFloat throws NullPointerException on null, hence both exceptions are caught;
     * "52.5" gives 52.5f, while null or "abc" give 0f, which cannot be told apart from a real "0".
     */
    public float getWeightFromValue() {
        try {
            return Float.parseFloat(weightFrom);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    public float getWeightToValue() {
        try {
            return Float.parseFloat(weightTo);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    public void setAgeFrom(int ageFrom) {
        this.ageFrom = ageFrom;
    }

    public void setAgeTo(int ageTo) {
        this.ageTo = ageTo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipants(List<Participant2> participants) {
        this.participants = participants;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeightFrom(String weightFrom) {
        this.weightFrom = weightFrom;
    }

    public void setWeightTo(String weightTo) {
        this.weightTo = weightTo;
    }
}
