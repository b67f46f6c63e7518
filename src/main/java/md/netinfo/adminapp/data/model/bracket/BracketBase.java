/*
 * Shared Gson-mapped shape of a bracket: descriptive string fields plus a list of rounds whose
 * element type each subclass picks.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class BracketBase<T> implements Serializable {

  @SerializedName("Id") private String id;
  @SerializedName("Name") private String name;
  @SerializedName("Gender") private String gender;
  @SerializedName("Weight") private String weight;
  @SerializedName("Age") private String age;
  @SerializedName("TaltelorName") private String taltelorName;
  /**
   * Protected so subclasses read the rounds directly; it stays null when the JSON has no Rounds
   * key.
   */
  @SerializedName("Rounds") protected List<T> rounds;

  public String getName() {
    return name;
  }

  public List<T> getRounds() {
    return rounds;
  }
}
