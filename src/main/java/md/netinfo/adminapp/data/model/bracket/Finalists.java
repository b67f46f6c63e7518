/*
 * Holds four Fighter slots read by Gson from a Finalists object, each exposed by its own getter.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Finalists implements Serializable {

  /**
   * Each slot stays null when its key is missing from the JSON, so callers must check it before
   * use.
   */
  @SerializedName("FirstChampion") private Fighter firstChampion;
  @SerializedName("SecondChampion") private Fighter secondChampion;
  @SerializedName("ThirdChampion") private Fighter thirdChampion;
  @SerializedName("FourthChampion") private Fighter fourthChampion;

  public Fighter getFirstChampion() {
    return firstChampion;
  }

  public Fighter getFourthChampion() {
    return fourthChampion;
  }

  public Fighter getSecondChampion() {
    return secondChampion;
  }

  public Fighter getThirdChampion() {
    return thirdChampion;
  }
}
