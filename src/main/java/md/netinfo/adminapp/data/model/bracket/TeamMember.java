/*
 * One member of a kata team, read by Gson, whose label KataResult uses when listing team members.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Participant of the KataBracket
 */
public class TeamMember implements Serializable {

  @SerializedName("Id") private String id;
  @SerializedName("Number") private String number;
  @SerializedName("Name") private String name;
  @SerializedName("LastName") private String lastName;
  @SerializedName("FirstName") private String firstName;
  @SerializedName("Club") private String club;
  @SerializedName("Photo") private String photo;
  @SerializedName("Country") private String country;
  @SerializedName("Place") private String place;

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    // An id of "0" yields blank text; otherwise the country in parentheses and the number with a
    // dot are added only when non-empty, as in "(A) 2. N".
    if ("0".equals(id)) return "";

    return (country == null || country.isEmpty() ? "" : "(" + country + ") ")
        + (number == null || number.isEmpty() ? "" : number + ". ") + name;
  }
}
