/*
 * Base for round types that carry a Number string read by Gson.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NumberedItem implements Serializable {

  @SerializedName("Number") private String number;

  public String getNumber() {
    return number;
  }
}
