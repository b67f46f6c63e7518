/*
 * Maps a JSON reply that carries a msg text and an additional_data object. Gson fills the fields
 * through the @SerializedName keys, and the setters let code build the same shape by hand. A key
 * missing from the JSON leaves its field null, so the lists can be null rather than empty.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {

    @SerializedName("msg") private String message;
    @SerializedName("additional_data") private AdditionalData additionalData;

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public String getMessage() {
        return message;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class AdditionalData {
        @SerializedName("coach") private String coach;
        /**
         * Setters store the caller's list and getters return that same list, so a change to it
         * made outside shows up here.
         */
        @SerializedName("participants") private List<String> participants;
        @SerializedName("categories") private List<String> categories;

        public List<String> getCategories() {
            return categories;
        }

        public String getCoach() {
            return coach;
        }

        public List<String> getParticipants() {
            return participants;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public void setCoach(String coach) {
            this.coach = coach;
        }

        public void setParticipants(List<String> participants) {
            this.participants = participants;
        }

    }
}
