/*
 * A numbered kata round holding the list of results read from Katas.
 */
package md.netinfo.adminapp.data.model.bracket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KataCategory extends NumberedItem implements Serializable {

  @SerializedName("Katas") private List<KataResult> katas;

  /**
   * False both when the key was absent (null) and when the list is empty.
   */
  public boolean hasKatas() {
    return katas != null && !katas.isEmpty();
  }

  public List<KataResult> getKatas() {
    return katas;
  }
}
