/*
 * Kumite bracket whose rounds hold skirmishes, plus a bronze skirmish and the finalists.
 * getSkirmishNumberAt maps a round number and slot position to a skirmish number,
 * getSkirmishNumber feeds it list positions, and findNextSkirmishNumber follows a winner into
 * another round. Lookups that find nothing return "".
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KumiteBracket extends BracketBase<SkirmishCategory> implements Serializable {

  @SerializedName("BronzeSkirmish") private Skirmish bronzeSkirmish;
  @SerializedName("Finalists") private Finalists finalists;

  public Skirmish getBronzeSkirmish() {
    return bronzeSkirmish;
  }

  public Finalists getFinalists() {
    return finalists;
  }

  public String getSkirmishNumberAt(int roundNumber, int index) {
    // Round numbers are 1-based and the last round is never reachable: with 4 rounds only 1 to 3
    // pass.
    if (rounds == null || roundNumber < 1 || roundNumber > rounds.size() - 1) return "";
    final SkirmishCategory skirmishCategory = rounds.get(roundNumber - 1);
    if (skirmishCategory == null) return "";
    List<Skirmish> skirmishList = skirmishCategory.getSkirmishes();

    if (skirmishList == null || skirmishList.isEmpty()) return "";

    // Two slot positions share one skirmish, so positions 4 and 5 both map to skirmish 2.
    final int skirmishIndex = index / 2;
    if (skirmishIndex > skirmishList.size() - 1) return "";

    return skirmishList.get(skirmishIndex).getNumber();
  }

  public String findNextSkirmishNumber(String skirmishNumber) {

    if (skirmishNumber == null || rounds == null || rounds.isEmpty()) return "";

    String winnerId = null;

    // Walks the rounds from the highest index down, first to find the skirmish and its winner,
    // then for the first lower-index round with a skirmish listing that winner. For example,
    // skirmish "5" won by "12" in rounds[2] leads to rounds[1], or to rounds[0] if rounds[1] lacks
    // "12".
    SKIRMISH_CATEGORIES:
    for (int roundIndex = rounds.size() - 1; roundIndex >= 0; roundIndex--) {

      final SkirmishCategory skirmishCategory = rounds.get(roundIndex);
      List<Skirmish> skirmishList = skirmishCategory.getSkirmishes();

      if (winnerId == null) {
        // Only the first skirmish with the given number is taken into account
        for (Skirmish skirmish : skirmishList) {
          if (!skirmishNumber.equals(skirmish.getNumber())) continue;

          List<Fighter> fighters = skirmish.getFighters();
          if (fighters != null) {
            // Fighter 0 is checked last, so it wins when both fighters carry the win flag.
            if (fighters.size() > 1 && fighters.get(1).isWonThisFight()) {
              winnerId = fighters.get(1).getFighterId();
            }
            if (fighters.size() > 0 && fighters.get(0).isWonThisFight()) {
              winnerId = fighters.get(0).getFighterId();
            }
            // A match with no winner, or with a "0" winner slot, ends the search with "".
            if (winnerId == null || "0".equals(winnerId)) {
              winnerId = null;
              break SKIRMISH_CATEGORIES;
            }
          }
          continue SKIRMISH_CATEGORIES;
        }
        continue SKIRMISH_CATEGORIES;
      }

      for (Skirmish skirmish : skirmishList) {
        List<Fighter> fighters = skirmish.getFighters();

        if (fighters != null) {
          if (fighters.size() > 1 && winnerId.equals(fighters.get(1).getFighterId())) {
            return skirmish.getNumber();
          }
          if (fighters.size() > 0 && winnerId.equals(fighters.get(0).getFighterId())) {
            return skirmish.getNumber();
          }
        }
      }
    }

    return "";
  }

  public String getSkirmishNumber(SkirmishCategory skirmishCategory, Skirmish skirmish) {

    // indexOf gives a 0-based position that getSkirmishNumberAt reads as 1-based. So a category at
    // index 2 with its skirmish at index 3 looks up rounds.get(1), skirmish 1, and a category at
    // index 0 gives "".
    final int roundNumber = rounds.indexOf(skirmishCategory);

    final int index = skirmishCategory.getSkirmishes().indexOf(skirmish);

    return getSkirmishNumberAt(roundNumber, index);
  }
}
