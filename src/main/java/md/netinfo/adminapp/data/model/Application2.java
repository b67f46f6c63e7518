/*
 * Holds one application record parsed by Gson from JSON, each field bound to the snake_case key
 * named in its annotation. Every field is kept as a String, counts and dates included, so callers
 * parse numbers or dates themselves. Getters and setters read and write the fields directly with
 * no checks, and getFullName is the single derived value.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

public class Application2 {

    /**
     * Gson fills these fields directly by reflection, not through the setters below.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("club")
    private String club;
    @SerializedName("application_status")
    private String applicationStatus;
    /**
     * Stored exactly as the JSON string; no date parsing or format check happens in this class.
     */
    @SerializedName("application_date")
    private String applicationDate;
    @SerializedName("poster")
    private String poster;
    /**
     * Kept as text as received; for example "3" stays "3", and nothing here checks that it is
     * numeric.
     */
    @SerializedName("participants_count")
    private String participantsCount;
    @SerializedName("name")
    private String name;

    public String getApplicationDate() {
        return applicationDate;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getClub() {
        return club;
    }

    public String getUserId() {
        return userId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins the two name fields with one space; a null part is written as the text "null", so
     * first name "Ion" with no last name gives "Ion null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getParticipantsCount() {
        return participantsCount;
    }

    public String getPoster() {
        return poster;
    }

    public String getName() {
        return name;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setParticipantsCount(String participantsCount) {
        this.participantsCount = participantsCount;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setName(String name) {
        this.name = name;
    }
}
