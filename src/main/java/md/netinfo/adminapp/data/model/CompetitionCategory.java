/*
 * Models a competition category as Gson reads it from JSON, keeping nearly every value as a
 * string, and adds numeric views of the age and weight bounds. The number getters parse the stored
 * strings and fall back to fixed defaults, 0 for a lower bound and 99 for an upper one, when a
 * value is missing or malformed, so a category with no bounds reads as spanning 0 to 99. getWeight
 * picks whichever single weight bound is present, and toString joins the type name and category
 * name for display.
 */
package md.netinfo.adminapp.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompetitionCategory implements Serializable {

    @SerializedName("category_name_plus")
    private String categoryNamePlus;

    @SerializedName("gender")
    private String gender;

    @SerializedName("age_from")
    private String ageFrom;

    @SerializedName("age_to")
    private String ageTo;

    @SerializedName("weight_from")
    private String weightFrom;

    @SerializedName("weight_to")
    private String weightTo;

    @SerializedName("category_id")
    private String categoryId;

    /**
     * Holds the JSON category_name; getCategoryName and setCategoryName read and write this field.
     */
    @SerializedName("category_name")
    private String categoryName2;

    @SerializedName("category_type_id")
    private String categoryTypeId;

    @SerializedName("category_type_name")
    private String categoryTypeName;

    @SerializedName("main_time_s")
    private String mainTimeS;

    @SerializedName("extra_time_s")
    private String extraTimeS;

    /**
     * Being a primitive int, it reads as 0 when the key is absent from the JSON or when either
     * constructor builds the object.
     */
    @SerializedName("category_taltelor_id")
    private int categoryTaltelorId;

    @SerializedName("category_taltelor_name")
    private String categoryTaltelorName;

    @SerializedName("is_owner")
    private String isOwner;

    @SerializedName("tournament_id")
    private String tournamentId;

    @SerializedName("team_id")
    private String teamId;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_name")
    private String groupName;




    /**
     * Sets only the id and name; every other string stays null, so the number getters return their
     * fallbacks.
     */
    public CompetitionCategory(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName2 = categoryName;
    }

    public void setCategoryTypeId(String categoryTypeId) {
        this.categoryTypeId = categoryTypeId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setWeightFrom(String weightFrom) {
        this.weightFrom = weightFrom;
    }

    public void setWeightTo(String weightTo) {
        this.weightTo = weightTo;
    }

    public String getAgeFrom() {
        return ageFrom;
    }

    /**
     * Integer.parseInt rejects decimals, so "12.5" yields 0 rather than 12; "18" gives 18.0 once
     * widened to float, and null gives 0.
     */
    public float getAgeFromNumber() {
        try {
            return Integer.parseInt(ageFrom);
        } catch (NullPointerException | NumberFormatException ex) {
            return 0;
        }
    }

    public String getAgeTo() {
        return ageTo;
    }

    /**
     * A missing or unparsable ageTo yields 99, so null gives 99.0 while "21" gives 21.0.
     */
    public float getAgeToNumber() {
        try {
            return Integer.parseInt(ageTo);
        } catch (NullPointerException | NumberFormatException ex) {
            return 99;
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName2;
    }

    public String getCategoryNamePlus() {
        return categoryNamePlus;
    }

    public int getCategoryTaltelorId() {
        return categoryTaltelorId;
    }

    public String getCategoryTaltelorName() {
        return categoryTaltelorName;
    }

    public String getCategoryTypeId() {
        return categoryTypeId;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public String getGender() {
        return gender;
    }


    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * Prefers weightFrom and falls back to weightTo only when weightFrom is null or empty; if both
     * are, it returns "". For example, from "" and to "60" gives "60".
     */
    public String getWeight() {
        if (weightFrom != null && !weightFrom.isEmpty()) {
            return weightFrom;
        } else if (weightTo != null && !weightTo.isEmpty()) {
            return weightTo;
        }
        return "";
    }

    public String getWeightFrom() {
        return weightFrom;
    }

    /**
     * Float.parseFloat accepts decimals, so "52.5" gives 52.5, while null or non-numeric text
     * gives 0.
     */
    public float getWeightFromNumber() {
        try {
            return Float.parseFloat(weightFrom);
        } catch (NullPointerException | NumberFormatException ex) {
            return 0;
        }
    }

    public String getWeightTo() {
        return weightTo;
    }

    /**
     * Falls back to 99 when weightTo is missing or not a number, so an absent upper bound reads as
     * 99.
     */
    public float getWeightToNumber() {
        try {
            return Float.parseFloat(weightTo);
        } catch (NullPointerException | NumberFormatException ex) {
            return 99;
        }
    }

    public void setAgeFrom(String ageFrom) {
        this.ageFrom = ageFrom;
    }

    public void setAgeTo(String ageTo) {
        this.ageTo = ageTo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName2 = categoryName;
    }

    public void setCategoryTaltelorName(String taltelorName) {
        this.categoryTaltelorName = taltelorName;
    }

    /**
     * Leaves categoryNamePlus, both times, the taltelor name and the tournament id null, and the
     * taltelor id at 0.
     */
    public CompetitionCategory(String categoryId, String categoryName, String gender, String ageFrom, String ageTo, String weightFrom, String weightTo, String categoryTypeId, String categoryTypeName, String isOwner, String teamId, String groupId, String groupName) {
        this.categoryId = categoryId;
        this.categoryName2 = categoryName;
        this.gender = gender;
        this.ageFrom = ageFrom;
        this.ageTo = ageTo;
        this.weightFrom = weightFrom;
        this.weightTo = weightTo;
        this.categoryTypeId = categoryTypeId;
        this.categoryTypeName = categoryTypeName;
        this.isOwner = isOwner;
        this.teamId = teamId;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * String concatenation prints a null type name as "null", so this can give "null | name".
     */
    @NonNull
    @Override
    public String toString() {
        return categoryTypeName + " | " + categoryName2;
    }
}
