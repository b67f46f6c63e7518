/*
 * One bout read by Gson, holding its fighters list plus final and bronze markers kept as raw
 * strings; its helpers tell which fighter slots are filled.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Skirmish implements Serializable {

  @SerializedName("Id") private String skirmishId;
  @SerializedName("Number") private String number;
  @SerializedName("CategoryId") private String categoryId;
  @SerializedName("Category") private String category;
  @SerializedName("Fighters") private List<Fighter> fighters;
  @SerializedName("isFinal") private String finalFlag;
  @SerializedName("isBronze") private String bronzeFlag;

  public String getCategory() {
    return category;
  }

  public List<Fighter> getFighters() {
    return fighters;
  }

  public String getSkirmishId() {
    return skirmishId;
  }

  public String getBronzeFlag() {
    return bronzeFlag;
  }

  public String getFinalFlag() {
    return finalFlag;
  }

  public String getNumber() {
    return number;
  }

  public boolean hasFirstFighter() {
    // A slot counts as filled when it exists and its id is not "0", so a null id also counts as
    // filled.
    return fighters.size() > 0 && !"0".equals(fighters.get(0).getFighterId());
  }

  public boolean hasSecondFighter() {
    return fighters.size() > 1 && !"0".equals(fighters.get(1).getFighterId());
  }

  public boolean isComplete() {
    // Requires exactly two entries, so a list with a third fighter is never complete, even when
    // the first two slots are filled.
    return fighters.size() == 2
        && !"0".equals(fighters.get(0).getFighterId())
        && !"0".equals(fighters.get(1).getFighterId());
  }
}
