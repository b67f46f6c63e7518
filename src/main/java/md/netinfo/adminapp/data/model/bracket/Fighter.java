/*
 * One competitor slot in a skirmish, filled by Gson, with helpers that turn its string fields into
 * display text and a win flag.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fighter implements Serializable {

  @SerializedName("Id") private String fighterId;
  @SerializedName("Number") private String number;
  @SerializedName("Name") private String name;
  @SerializedName("LastName") private String lastName;
  @SerializedName("FirstName") private String firstName;
  @SerializedName("Club") private String club;
  @SerializedName("Photo") private String photo;
  @SerializedName("Country") private String country;
  @SerializedName("Place") private String place;
  @SerializedName("WonThisFight") private String wonThisFight;
  @SerializedName("IsAbsent") private String absent;

  public String getFighterId() {
    return fighterId;
  }

  public String getAbsent() {
    return absent;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    // An id of "0" marks an empty slot, which is shown as blank text.
    if ("0".equals(fighterId)) return "";

    // Country and number are each skipped when null or empty, so country "A", number "7" and name
    // "N" give "(A) 7. N", and an empty country gives "7. N".
    return (country == null || country.isEmpty() ? "" : "(" + country + ") ")
        + (number == null || number.isEmpty() ? "" : number + ". ") + name;
  }

  public String getPlace() {
    return place;
  }

  public boolean isWonThisFight() {
    // The match ignores case, so "TRUE" counts as a win while null or any other text does not.
    return "true".equalsIgnoreCase(wonThisFight);
  }
}
