/*
 * A numbered kumite round holding its skirmishes, able to count how many real fighters it
 * contains.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SkirmishCategory extends NumberedItem implements Serializable {

  @SerializedName("Skirmishes") private List<Skirmish> skirmishes;

  public int countFighters() {
    int count = 0;
    if (skirmishes != null) {
      for (Skirmish skirmish : skirmishes) {
        if (skirmish != null && skirmish.getFighters() != null) {
          for (Fighter fighter : skirmish.getFighters()) {
            // Skips null fighters, null ids and "0" slots, so skirmishes with ids ["4","0"] and
            // ["7","9"] count 3; a null skirmish list gives 0.
            if (fighter != null
                && !"0".equals(fighter.getFighterId())
                && fighter.getFighterId() != null) {
              count += 1;
            }
          }
        }
      }
    }
    return count;
  }

  public List<Skirmish> getSkirmishes() {
    return skirmishes;
  }
}
