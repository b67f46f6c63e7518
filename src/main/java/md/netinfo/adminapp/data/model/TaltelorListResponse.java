/*
 * Wraps the reply whose "tatamis" key holds a list of TaltelorWithCategories; the list is null if
 * the key is absent.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaltelorListResponse {

    @SerializedName("tatamis")
    private List<TaltelorWithCategories> tatamis;

    public List<TaltelorWithCategories> getTatamis() {
        return tatamis;
    }

    public void setTatamis(List<TaltelorWithCategories> list) {
        tatamis = list;
    }
}
