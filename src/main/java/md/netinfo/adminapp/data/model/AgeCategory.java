/*
 * Holds one age category as Gson maps it from JSON: gender, age bounds, a master id, category and
 * group names, two lists of weight categories and a single kata category. Every scalar stays a
 * string as received, and the class only stores and returns values without checking or converting
 * them.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgeCategory implements Serializable {

    @SerializedName("gender")
    private String gender;

    /**
     * Age bounds are kept as raw strings, with no numeric parsing or default here, unlike the
     * number getters in CompetitionCategory.
     */
    @SerializedName("age_from")
    private String ageFrom;

    @SerializedName("age_to")
    private String ageTo;

    @SerializedName("master_id")
    private String masterId;

    @SerializedName("c_name")
    private String categoryName;

    @SerializedName("g_name")
    private String groupName;

    // Weights
    @SerializedName("weight_t")
    private List<NewFormatCategory> weightsTrue;

    /**
     * weight_t and weight_f fill two separate lists that nothing in this class compares or merges;
     * either list stays null when its key is absent from the JSON.
     */
    @SerializedName("weight_f")
    private List<NewFormatCategory> weightsFalse;

    // Kata
    @SerializedName("kata")
    private NewFormatCategory kata;

    public String getAgeFrom() {
        return ageFrom;
    }

    public String getAgeTo() {
        return ageTo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGender() {
        return gender;
    }

    public NewFormatCategory getKata() {
        return kata;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMasterId() {
        return masterId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * state.
     */
    public List<NewFormatCategory> getWeightsFalse() {
        return weightsFalse;
    }

    public List<NewFormatCategory> getWeightsTrue() {
        return weightsTrue;
    }

    public void setAgeFrom(String ageFrom) {
        this.ageFrom = ageFrom;
    }

    public void setAgeTo(String ageTo) {
        this.ageTo = ageTo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKata(NewFormatCategory kata) {
        this.kata = kata;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setWeightsFalse(List<NewFormatCategory> weightsFalse) {
        this.weightsFalse = weightsFalse;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show up through
     * getWeightsTrue.
     */
    public void setWeightsTrue(List<NewFormatCategory> weightsTrue) {
        this.weightsTrue = weightsTrue;
    }
}
