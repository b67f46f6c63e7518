/*
 * One kata entry, either a single performer or a team, with five grades, min, max, sum and place
 * kept as the raw strings from JSON. getDisplayName builds the entry's own label. getDescription
 * and getMemberNames fall back to that label when there are no team members, and otherwise use
 * each TeamMember's label instead.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KataResult implements Serializable {

  @SerializedName("Id") private String id;
  @SerializedName("Number") private String number;
  @SerializedName("FirstGrade") private String firstGrade;
  @SerializedName("SecondGrade") private String secondGrade;
  @SerializedName("ThirdGrade") private String thirdGrade;
  @SerializedName("ForthGrade") private String forthGrade;
  @SerializedName("FifthGrade") private String fifthGrade;
  @SerializedName("Max") private String max;
  @SerializedName("Min") private String min;
  @SerializedName("Sum") private String sum;
  @SerializedName("CategoryId") private String categoryId;
  @SerializedName("Category") private String category;
  @SerializedName("Name") private String name;
  @SerializedName("Place") private String place;
  @SerializedName("Country") private String country;
  @SerializedName("TeamMembers") private List<TeamMember> teamMembers;
  @SerializedName("TeamId") private String teamId;
  @SerializedName("TeamName") private String teamName;
  @SerializedName("Score") private String score;

  public String getDescription() {
    // Only a null list falls back to the entry's own label; an empty list yields an empty string,
    // unlike getMemberNames.
    if (teamMembers == null) return getDisplayName();

    final StringBuilder stringBuilder = new StringBuilder();
    // The separator starts empty and becomes a newline after the first member, so members "A" and
    // "B" give "A\nB" with no trailing break.
    String spacer = "";
    for (TeamMember member : teamMembers) {
      stringBuilder.append(spacer).append(member.getDisplayName());
      spacer = "\n";
    }
    return stringBuilder.toString();
  }

  public String getCategory() {
    return category;
  }

  public String getFifthGrade() {
    return fifthGrade;
  }

  public String getFirstGrade() {
    return firstGrade;
  }

  public String getForthGrade() {
    return forthGrade;
  }

  public String getId() {
    return id;
  }

  public String getMax() {
    return max;
  }

  public String getMin() {
    return min;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    // Same format as Fighter: an id of "0" gives blank text, otherwise the optional "(country) "
    // and "number. " prefixes come before the name.
    if ("0".equals(id)) return "";

    return (country == null || country.isEmpty() ? "" : "(" + country + ") ")
        + (number == null || number.isEmpty() ? "" : number + ". ") + name;
  }

  public List<String> getMemberNames() {
    final List<String> result = new ArrayList<>();
    // A null or empty member list yields a one-element list holding the entry's own label, which
    // is "" when the id is "0".
    if (teamMembers == null || teamMembers.isEmpty()) {
      result.add(getDisplayName());
      return result;
    }

    for (TeamMember member : teamMembers) {
      result.add(member.getDisplayName());
    }

    return result;
  }

  public String getNumber() {
    return number;
  }

  public String getPlace() {
    return place;
  }

  public String getSecondGrade() {
    return secondGrade;
  }

  public String getSum() {
    return sum;
  }

  public List<TeamMember> getTeamMembers() {
    return teamMembers;
  }

  public String getThirdGrade() {
    return thirdGrade;
  }
}
