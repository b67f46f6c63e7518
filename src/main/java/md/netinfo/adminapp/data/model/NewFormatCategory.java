/*
 * Describes a category with an integer id, a name and a presence flag that the JSON carries as a
 * string. isTournamentPresence and setTournamentPresence translate between that string and a
 * boolean, so code outside uses true and false while the stored form stays "1" or "0".
 */
package md.netinfo.adminapp.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewFormatCategory implements Serializable {

    @SerializedName("category_id")
    private Integer categoryId;

    @SerializedName("tournament_presence")
    private String tournamentPresence;

    @SerializedName("name")
    private String name;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the exact string "1" counts as true; null, "0" or any other text reads as false.
     */
    public boolean isTournamentPresence() {
        return "1".equals(tournamentPresence);
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTournamentPresence(boolean tournamentPresence) {
        this.tournamentPresence = tournamentPresence ? "1" : "0";
    }

    /**
     * Prints the raw stored presence string, not the boolean.
     */
    @NonNull
    @Override
    public String toString() {
        return "NewFormatCategory{" +
                "isTournamentPresence=" + tournamentPresence +
                ", categoryId=" + categoryId +
                ", name='" + name + '\'' +
                '}';
    }
}
