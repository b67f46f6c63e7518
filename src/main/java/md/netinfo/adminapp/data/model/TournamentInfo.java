/*
 * Holds tournament details parsed by Gson, including coach, organizer and dates, and implements
 * Serializable. Getters expose only some of the fields. The tournament id is the one value that
 * can be set after creation, either directly or through TournamentInfoBuilder.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TournamentInfo implements Serializable {

    @SerializedName("coach_id")
    private String coachId;
    @SerializedName("coach_name")
    private String coachName;
    @SerializedName("coach_photo")
    private String coachPhoto;

    @SerializedName("tournament_id")
    private String tournamentId;
    @SerializedName("tournament_name")
    private String tournamentName;
    @SerializedName("tournament_date")
    private String tournamentDate;

    @SerializedName("tournament_registration_date")
    private String registrationDate;

    @SerializedName("global_token")
    private String globalToken;

    @SerializedName("api_token")
    private String apiToken;

    @SerializedName("organizer_id")
    private String organizerId;
    @SerializedName("organizer_name")
    private String organizerName;

    /**
     * Not annotated and with no setter here, so this class itself never assigns it.
     */
    private String recordId;

    @SerializedName("downloads")
    private List<KeyValue> downloads;

    public String getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getCoachPhoto() {
        return coachPhoto;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTournamentDate() {
        return tournamentDate;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setTournamentId(String s) {
        tournamentId = s;
    }

    /**
     * The builder creates its TournamentInfo at construction, and build returns that same
     * instance, not a copy. Calling build twice gives one object, and calling withTournamentId
     * after build changes the object already returned.
     */
    public static class TournamentInfoBuilder {

        private TournamentInfo tournament;

        public TournamentInfoBuilder() {
            tournament = new TournamentInfo();
        }

        public TournamentInfo build() {
            return tournament;
        }

        /**
         * Returns the builder itself so calls can be chained.
         */
        public TournamentInfoBuilder withTournamentId(String s) {
            tournament.setTournamentId(s);
            return this;
        }

    }

}
