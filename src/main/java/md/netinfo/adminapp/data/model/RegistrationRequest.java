/*
 * Carries the body of a registration call: a tournament id, a coach id, a category id and the
 * numeric ids of the participants to register, named in JSON by the @SerializedName keys. The
 * constructor takes categoryId before participants, unlike the field order, so callers must pass
 * arguments in that order.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegistrationRequest {
    @SerializedName("tournament_id") private String tournamentId;
    @SerializedName("coach_id") private String coachId;
    @SerializedName("participants") private List<Integer> participants;
    @SerializedName("category_id") private String categoryId;

    /**
     * The list is kept by reference, so later changes to the caller's list show up in the request.
     */
    public RegistrationRequest(String tournamentId, String coachId, String categoryId, List<Integer> participants) {
        this.tournamentId = tournamentId;
        this.coachId = coachId;
        this.participants = participants;
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCoachId() {
        return coachId;
    }

    public List<Integer> getParticipants() {
        return participants;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public void setParticipants(List<Integer> participants) {
        this.participants = participants;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }
    
}
