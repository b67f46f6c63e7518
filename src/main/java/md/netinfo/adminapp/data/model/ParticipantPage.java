/*
 * Holds one page of participants from a JSON reply: data is the list for this page, and count is
 * read from its own key rather than derived from the list size.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParticipantPage {

    @SerializedName("count")
    private int count;
    @SerializedName("data")
    private List<Participant2> data;

    public int getCount() {
        return count;
    }

    public List<Participant2> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<Participant2> data) {
        this.data = data;
    }
}
