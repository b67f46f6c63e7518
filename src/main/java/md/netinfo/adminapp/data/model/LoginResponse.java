/*
 * Holds the login reply parsed by Gson: a token, two flags (success and login), user identity,
 * role, location fields and a reason code. getAccountStatus turns the reason string into an
 * AccountStatus value, and getCountryIdValue turns the country id into an Integer; each returns
 * null when there is nothing to convert. Only some fields have setters, so location, first and
 * last names and the tournament id are filled only by parsing.
 */
package md.netinfo.adminapp.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import auth.AccountStatus;

public class LoginResponse implements Serializable {

    @SerializedName("token")
    private String token;
    /**
     * success and login are separate JSON booleans; isSuccess and isLoggedIn read them
     * independently, and a missing key leaves either one false.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("login")
    private boolean login;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("role")
    private String role;
    @SerializedName("photo")
    private String photo;
    /**
     * Raw reason code; it has no getter of its own and is read only through getAccountStatus.
     */
    @SerializedName("reason")
    private String reason;
    /**
     * Kept as a string; unlike countryId, no numeric form is offered.
     */
    @SerializedName("tournament_id")
    private String tournamentId;

    @SerializedName("country_id")
    private String countryId;
    @SerializedName("region")
    private String region;
    @SerializedName("city")
    private String city;
    @SerializedName("club")
    private String club;

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getClub() {
        return club;
    }

    /**
     * For example "12" gives 12; null, "" or "MD" give null instead of throwing.
     */
    @Nullable
    public Integer getCountryIdValue() {
        try {
            return Integer.parseInt(countryId);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isLoggedIn() {
        return login;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * The match is exact and case-sensitive: "BANNED" maps, while "banned" falls to UNKNOWN.
     * PENDING and EMAIL_PENDING share one status, as do LOGIN and PWD; only a null reason returns
     * null.
     */
    @Nullable
    public AccountStatus getAccountStatus() {
        if(reason == null) {
            return null;
        }
        switch (reason) {
            case "BANNED":
                return AccountStatus.ACCOUNT_BANNED;
            case "CLOSED":
                return AccountStatus.ACCOUNT_CLOSED;
            case "DELETED":
                return AccountStatus.ACCOUNT_DELETED;
            case "PENDING":
                return AccountStatus.REGISTRATION_IN_PROCESS;
            case "EMAIL_PENDING":
                return AccountStatus.REGISTRATION_IN_PROCESS;
            case "LOGIN":
                return AccountStatus.ERROR_WRONG_CREDENTIALS;
            case "PWD":
                return AccountStatus.ERROR_WRONG_CREDENTIALS;
            default:
                return AccountStatus.UNKNOWN;
        }
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    public String getRole() {
        return role;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoggedIn(boolean login) {
        this.login = login;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
