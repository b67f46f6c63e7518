/*
 * Holds a user's account and personal data as Gson parses it from JSON keys such as id, first_name
 * and status_id. Each field is a String read and written through plain accessors; getFullName is
 * the only derived value. Because the class is Serializable, a whole profile can go through Java
 * serialization, which works as long as every field stays serializable.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {
    /**
     * Filled from the JSON key id, so the field name and the key differ; setUserId and getUserId
     * work on this same value.
     */
    @SerializedName("id") private String userId;
    @SerializedName("username") private String username;
    @SerializedName("email") private String email;
    @SerializedName("birthday") private String birthday;
    @SerializedName("first_name") private String firstName;
    @SerializedName("last_name") private String lastName;
    @SerializedName("gender") private String gender;
    /**
     * countryId and country are independent fields, and setting one does not update the other.
     */
    @SerializedName("country_id") private String countryId;
    @SerializedName("city") private String city;
    @SerializedName("club") private String club;

    @SerializedName("photo") private String photo;
    /**
     * statusId and status are likewise independent; neither setter touches the other field.
     */
    @SerializedName("status_id") private String statusId;
    @SerializedName("status") private String status;
    @SerializedName("country") private String country;
    /**
     * region has a getter but no setter, so in code only Gson or Java deserialization fills it.
     */
    @SerializedName("region") private String region;
    @SerializedName("role") private String role;

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getClub() {
        return club;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins the two parts with one space and no null check, so first "F" with a null last name
     * gives "F null", and both null give "null null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getUserId() {
        return userId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRegion() {
        return region;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getUsername() {
        return username;
    }


    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setCountry(String country) {
        this.country = country;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
