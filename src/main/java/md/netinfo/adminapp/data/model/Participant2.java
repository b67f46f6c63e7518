/*
 * Holds one participant record as Gson fills it from JSON, keeping both plain and
 * participant_-prefixed variants of names, places and ids under separate keys. The display getters
 * choose between these variants: most try the plain field first, then the prefixed one, and many
 * fall back to an empty string instead of null. Numeric values such as age, weight and sport rank
 * are stored as strings and parsed only when asked, with 0 returned when parsing fails. equals and
 * hashCode rest on the same fixed subset of seventeen fields. The nested ParticipantBuilder fills
 * one instance in place and returns that same object from build.
 */
package md.netinfo.adminapp.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Класс для хранения информации об участнике.
 */
@SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
public class Participant2 implements Serializable {

    @SerializedName("country_name")
    private String countryName;

    /**
     * Paired with participantId: getParticipantIdOrId reads participantId first and uses this only
     * when participantId is null, and the builder's withParticipantId writes the same value to
     * both.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("participant_id")
    private String participantId;

    @SerializedName("participant_name")
    private String participantName;

    @SerializedName("gender")
    private String gender;

    /**
     * Kept as a string, so a JSON number or text is stored unchanged; getAgeInt turns it into an
     * int when needed.
     */
    @SerializedName("age")
    private String age;

    /**
     * Parsed by getWeightAsFloat, which accepts a decimal point but not a comma.
     */
    @SerializedName("weight")
    private String weight;

    @SerializedName("height")
    private String height;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("qdan_name")
    private String qdanName;

    /**
     * Fallback for qdanId in getQdanIdOrQdan, read only when qdanId is null.
     */
    @SerializedName("qdan")
    private String qdan;

    @SerializedName("qdan_id")
    private String qdanId;

    @SerializedName("iko")
    private String iko;

    @SerializedName("photo")
    private String photo;

    @SerializedName("issue")
    private String issue;

    /**
     * The plain name fields are read by getDisplayLastName, getDisplayPatronymic and
     * getFirstNameOrParticipantFirstName, but getFullName and getDisplayName read only the
     * participant_-prefixed names.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("patronymic")
    private String patronymic;

    /**
     * getCountryIdOrCoachCountryId returns this whenever it is non-null, even when it is empty,
     * and uses coachCountryId otherwise.
     */
    @SerializedName("country_id")
    private String countryId;

    @SerializedName("participant_country_full")
    private String participantCountryFull;

    @SerializedName("participant_country_iso2")
    private String participantCountryIso2;

    @SerializedName("participant_country_iso3")
    private String participantCountryIso3;

    @SerializedName("participant_first_name")
    private String participantFirstName;

    @SerializedName("participant_last_name")
    private String participantLastName;

    @SerializedName("participant_patronymic")
    private String participantPatronymic;

    @SerializedName("first_name_int")
    private String firstNameInt;

    @SerializedName("last_name_int")
    private String lastNameInt;

    @SerializedName("city")
    private String city;

    @SerializedName("participant_city")
    private String participantCity;

    @SerializedName("region")
    private String region;

    @SerializedName("participant_region")
    private String participantRegion;

    @SerializedName("participant_number")
    private String participantNumber;

    @SerializedName("participating")
    private String participating;

    @SerializedName("participations_in_categories")
    private String participationsInCategories;

    @SerializedName("coach_id")
    private String coachId;

    @SerializedName("coach_first_name")
    private String coachFirstName;

    @SerializedName("coach_last_name")
    private String coachLastName;

    /**
     * When filled, this wins over the split coach name fields in getCoachName; when null or empty,
     * the name is built from coachLastName and coachFirstName.
     */
    @SerializedName("coach_name")
    private String coachName;

    @SerializedName("coach_country_id")
    private String coachCountryId;

    @SerializedName("coach_country")
    private String coachCountry;

    @SerializedName("coach_country_iso2")
    private String coachCountryIso2;

    @SerializedName("club")
    private String club;

    /**
     * Parsed by getSportRankAsInt, so a non-numeric rank reads as 0.
     */
    @SerializedName("sport_rank")
    private String sportRank;
    /**
     * Only the exact string "1" counts as registered in isRegistered; null, "true" or "0" all read
     * as not registered.
     */
    @SerializedName("registered")
    private String registered;

    @SerializedName("registrar_name")
    private String registrarName;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("team_id")
    private String teamId;

    /**
     * Has no SerializedName, so under Gson's default naming it is matched by its own field name;
     * otherwise it is set only through setCategoryFlag.
     */
    private Boolean categoryFlag;

    @SerializedName("categories")
    private Integer[] categories; //Массив категорий в которых участник

    @SerializedName("categories_info")
    private List<CompetitionCategory> categoriesInfo; // Категории с объектами

    @SerializedName("categories_count")
    private Integer categoriesCount; // Количество зарегестрированых категорий для участника

    /**
     * The second coach name pair is only stored and returned; neither getCoachName nor
     * getFullCoachName reads it.
     */
    @SerializedName("coach_first_name_2")
    private String coachFirstName2;

    @SerializedName("coach_last_name_2")
    private String coachLastName2;

    @SerializedName("history")
    private String history;

    public String getQdanId() {
        return qdanId;
    }

    public void setQdanName(String qdanName) {
        this.qdanName = qdanName;
    }

    public String getQdanIdOrQdan() {
        // qdanId wins whenever it is non-null, even if it is empty; only a null qdanId falls
        // through to qdan, and the result is null when both are null.
        return qdanId != null ? qdanId : qdan;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getQdanName() {
        return qdanName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setParticipantCountryFull(String participantCountryFull) {
        this.participantCountryFull = participantCountryFull;
    }

    // Должно быть поле lastName или participantLastName
    public String getDisplayLastName() {
        // An empty lastName counts as missing, so a record with lastName "" and
        // participantLastName "Ivanov" yields "Ivanov"; when both are missing the result is "" and
        // never null.
        if (lastName != null && !lastName.isEmpty()) {
            return lastName;
        } else if (participantLastName != null && !participantLastName.isEmpty()) {
            return participantLastName;
        } else
            return "";
    }


    public void setParticipantFirstName(String participantFirstName) {
        this.participantFirstName = participantFirstName;
    }

    public String getLastNameInt() {
        return lastNameInt;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantCity() {
        return participantCity;
    }

    public void setParticipantLastName(String participantLastName) {
        this.participantLastName = participantLastName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantCountryFull() {
        return participantCountryFull;
    }

    public void setParticipantNumber(String participantNumber) {
        this.participantNumber = participantNumber;
    }

    public String getParticipantCountryIso2() {
        return participantCountryIso2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParticipantCountryIso3() {
        return participantCountryIso3;
    }

    public void setParticipating(String participating) {
        this.participating = participating;
    }

    public String getParticipantFirstName() {
        return participantFirstName;
    }

    public void setParticipationsInCategories(String participationsInCategories) {
        this.participationsInCategories = participationsInCategories;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getParticipantLastName() {
        return participantLastName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    // Возвращает имя участника в формате Имя Фамилия
    public String getDisplayName() {
        // Always puts the first name first, by calling getFullName with false.
        return getFullName(false);
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    // Возвращает имя участника в формате Имя Фамилия или Фамилия Имя
    public String getFullName(boolean lastNameFirst) {
        // This branch is taken as soon as either prefixed name is non-null, even when it is empty,
        // so participantName is then never consulted: first name "" and last name null gives "",
        // not participantName.
        if (participantFirstName != null || participantLastName != null) {
            StringBuilder builder = new StringBuilder();
            if (lastNameFirst) {
                if(participantLastName != null && !participantLastName.isEmpty()) {
                    // The trailing space is added without knowing whether a first name follows;
                    // trim below removes it when the first name is missing, e.g. last name
                    // "Ivanov" alone gives "Ivanov" and not "Ivanov ".
                    builder.append(participantLastName).append(" ");
                }
                if(participantFirstName != null && !participantFirstName.isEmpty()) {
                    builder.append(participantFirstName);
                }
            } else {
                if(participantFirstName != null && !participantFirstName.isEmpty()) {
                    // With first name "Petr" and last name "Ivanov" this order gives "Petr
                    // Ivanov", while the lastNameFirst branch gives "Ivanov Petr".
                    builder.append(participantFirstName).append(" ");
                }
                if(participantLastName != null && !participantLastName.isEmpty()) {
                    builder.append(participantLastName);
                }
            }
            return builder.toString().trim();
        } else if (participantName != null && !participantName.isEmpty()) {
            return participantName;
        } else return "";
    }

    public String getParticipantNumber() {
        return participantNumber;
    }

    public String getParticipantRegion() {
        return participantRegion;
    }

    public String getId() {
        return id;
    }

    public String getParticipating() {
        return participating;
    }

    public String getParticipationsInCategories() {
        return participationsInCategories;
    }

    public String getAge() {
        return age;
    }

    public int getAgeInt() {
        try {
            // Integer.parseInt needs a plain whole number, so "25" gives 25, while "25.5", " 25"
            // or null all end in the catch.
            return Integer.parseInt(age);
        } catch (NullPointerException | NumberFormatException e) {
            // 0 is returned both for an unparseable or missing age and for a stored "0", so
            // callers cannot tell those cases apart from the result.
            return 0;
        }
    }

    public String getPatronymic() {
        return patronymic;
    }

    // Должно быть поле patronymic или participantPatronymic
    public String getDisplayPatronymic() {
        // Same order as getDisplayLastName: plain patronymic if non-empty, then
        // participantPatronymic if non-empty, otherwise "".
        if (patronymic != null && !patronymic.isEmpty()) {
            return patronymic;
        } else if (participantPatronymic != null && !participantPatronymic.isEmpty()) {
            return participantPatronymic;
        } else
            return "";
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer[] getCategories() {
        return categories;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getCategoriesCount() {
        return categoriesCount;
    }

    public String getRegion() {
        return region;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getRegionOrParticipantRegion() {
        // An empty or null region falls back to participantRegion, which is returned even when it
        // is empty; the result is "" only when region is missing and participantRegion is null, so
        // it is never null.
        return region == null || region.isEmpty() ? participantRegion != null ? participantRegion : "" : region;
    }

    public List<CompetitionCategory> getCategoriesInfo() { return categoriesInfo; }

    public String getRegistrarName() {
        // Returns "" for a null registrar name so callers can use the result without a null check;
        // an empty stored value is returned as is.
        return registrarName == null ? "" : registrarName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSportRank() {
        return sportRank;
    }

    public Boolean getCategoryFlag() {
        return categoryFlag;
    }

    public Integer getSportRankAsInt() {
        try {
            // Same rule as getAgeInt: a null, empty or non-integer rank such as "1a" gives 0,
            // wrapped as an Integer that is therefore never null.
            return Integer.parseInt(sportRank);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public String getCity() {
        return city;
    }

    public String getTeamId() { return teamId; }

    public String getCityOrParticipantCity() {
        // Same fallback as getRegionOrParticipantRegion: city when it has text, otherwise
        // participantCity or "" when that is null.
        return city == null || city.isEmpty() ? participantCity != null ? participantCity : "" : city;
    }

    public String getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means that an instance of any subclass never equals a
        // plain Participant2, even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        Participant2 that = (Participant2) o;
        // Only these seventeen fields take part, so two records that differ just in age, weight,
        // photo, coach data or categories are equal; hashCode hashes the same list, and the two
        // must be kept in step when fields are added or removed.
        return Objects.equals(countryName, that.countryName) &&
                Objects.equals(id, that.id) &&
                Objects.equals(participantId, that.participantId) &&
                Objects.equals(participantName, that.participantName) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(qdan, that.qdan) &&
                Objects.equals(iko, that.iko) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(countryId, that.countryId) &&
                Objects.equals(participantCountryFull, that.participantCountryFull) &&
                Objects.equals(participantCountryIso2, that.participantCountryIso2) &&
                Objects.equals(participantCountryIso3, that.participantCountryIso3) &&
                Objects.equals(participantFirstName, that.participantFirstName) &&
                Objects.equals(participantLastName, that.participantLastName) &&
                Objects.equals(city, that.city) &&
                Objects.equals(region, that.region);
    }

    public String getClub() {
        return this.club;
    }

    public float getWeightAsFloat() {
        try {
            // Float.parseFloat accepts "72.5", giving 72.5f, but "72,5" or null lands in the catch
            // and gives 0f.
            return Float.parseFloat(weight);
        } catch (NullPointerException  | NumberFormatException e) {
            return 0f;
        }
    }

    public String getCoachCountry() {
        return coachCountry;
    }

    public boolean isRegistered() {
        // The literal is compared against registered, rather than the other way round, so a null
        // field gives false without a NullPointerException.
        return "1".equals(registered);
    }

    public String getCoachCountryIso2() {
        return coachCountryIso2;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCoachFirstName() {
        return coachFirstName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCoachFirstName2() {
        return coachFirstName2;
    }

    public void setCategories(Integer[] categories) {
        this.categories = categories;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCoachLastName() {
        return coachLastName;
    }

    public void setCategoriesInfo(List<CompetitionCategory> categoriesInfo) { this.categoriesInfo = categoriesInfo; }

    public String getCoachLastName2() {
        return coachLastName2;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCoachName() {
        // Example: coachName null, coachLastName "Ivanov", coachFirstName "Petr" gives "Ivanov
        // Petr"; coachName "Team coach" is returned unchanged regardless of the split fields.
        return (coachName == null || coachName.isEmpty()) ? getFullCoachName(true) : coachName;
    }

    public void setCategoryFlag(Boolean categoryFlag) {
        this.categoryFlag = categoryFlag;
    }

    public String getFullCoachName(boolean lastNameFirst) {
        // Mirrors getFullName with the coach fields: the branch is entered when either part is
        // non-null, and coachName is the fallback only when both parts are null, so when reached
        // from getCoachName that fallback yields "".
        if (coachFirstName != null || coachLastName != null) {
            StringBuilder builder = new StringBuilder();
            if (lastNameFirst) {
                if(coachLastName != null && !coachLastName.isEmpty()) {
                    builder.append(coachLastName).append(" ");
                }
                if(coachFirstName != null && !coachFirstName.isEmpty()) {
                    builder.append(coachFirstName);
                }
            } else {
                if(coachFirstName != null && !coachFirstName.isEmpty()) {
                    builder.append(coachFirstName).append(" ");
                }
                if(coachLastName != null && !coachLastName.isEmpty()) {
                    builder.append(coachLastName);
                }
            }
            // trim removes the separator left when only one part is present, e.g. coachLastName
            // alone gives "Ivanov" rather than "Ivanov ".
            return builder.toString().trim();
        } else if (coachName != null && !coachName.isEmpty()) {
            return coachName;
        } else return "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryIdOrCoachCountryId() {
        // A non-null countryId wins even if empty; the result is null when both ids are null.
        return countryId != null ? countryId : coachCountryId;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setCoachCountry(String coachCountry) {
        this.coachCountry = coachCountry;
    }

    public String getFirstNameOrParticipantFirstName() {
        // An empty or null firstName falls back to participantFirstName, or to "" when that is
        // null, so the result is never null.
        return firstName == null || firstName.isEmpty() ? participantFirstName != null ? participantFirstName : "" : firstName;
    }

    public void setCoachCountryIso2(String coachCountryIso2) {
        this.coachCountryIso2 = coachCountryIso2;
    }

    public String getFirstNameInt() {
        return firstNameInt;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getGender() {
        return gender;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getHeight() {
        return height;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getHistory() {
        return history;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getParticipantIdOrId() {
        // Checks participantId first, then id, and returns "" when both are null; an empty
        // participantId is returned as is rather than falling through.
        return participantId != null ? participantId : id != null ? id : "";
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIko() {
        return iko;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getIssue() {
        return issue;
    }

    public void setIko(String iko) {
        this.iko = iko;
    }

    public String getQdan() {
        return qdan;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields compared in equals so that equal objects always share a
        // hash code.
        return Objects.hash(
                countryName,
                id,
                participantId,
                participantName,
                gender,
                qdan,
                iko,
                firstName,
                lastName,
                countryId,
                participantCountryFull,
                participantCountryIso2,
                participantCountryIso3,
                participantFirstName,
                participantLastName,
                city,
                region);
    }

    @NonNull
    @Override
    public String toString() {
        // Labels differ from the fields they print: "participant_id" shows id, "participantID"
        // shows participantId, "participantCountry" shows countryName and "kyudanName" shows
        // qdanName; null fields print as "null".
        return "Participant{" +
                "participant_id='" + id + '\'' +
                ", participantID='" + participantId + '\'' +
                ", coachId='" + coachId + '\'' +
                ", coachName='" + coachName + '\'' +
                ", club='" + club + '\'' +
                ", participantCountry='" + countryName + '\'' +
                ", age='" + age + '\'' +
                ", weight='" + weight + '\'' +
                ", kyudanName='" + qdanName + '\'' +
                ", iko='" + iko + '\'' +
                ", issue='" + issue + '\'' +
                ", participantCountryIso3='" + participantCountryIso3 + '\'' +
                ", city='" + city + '\'' +
                '}';
    }

    /**
     * Fills a single Participant2 through chained with calls: each method writes one or two
     * fields, through a setter or directly when the outer class has no setter, and returns the
     * builder itself; build hands back that same instance without copying or checking anything.
     */
    public static class ParticipantBuilder {

        /**
         * Created once per builder, so every with call and the object returned by build share this
         * one instance.
         */
        private final Participant2 participant;

        public ParticipantBuilder(){
            participant = new Participant2();
        }

        public ParticipantBuilder withQdanName(String qdanName){
            participant.setQdanName(qdanName);
            return this;
        }

        public ParticipantBuilder withCountryName(String countryName){
            participant.setCountryName(countryName);
            return this;
        }

        /**
         * Writes the same field as withParticipantCountryFull, so when both are called the later
         * call decides the value.
         */
        public ParticipantBuilder withCountryFull(String countryFull){
            participant.setParticipantCountryFull(countryFull);
            return this;
        }

        public ParticipantBuilder withParticipantCountryFull(String participantCountryFull){
            participant.setParticipantCountryFull(participantCountryFull);
            return this;
        }

        public ParticipantBuilder withParticipantCountryIso2(String participantCountryIso2){
            // Assigned directly because the outer class has no setter for this field; the nested
            // class may reach its private fields.
            participant.participantCountryIso2 = participantCountryIso2;
            return this;
        }
        public ParticipantBuilder withParticipantFirstName(String participantFirstName){
            participant.setParticipantFirstName(participantFirstName);
            return this;
        }
        public ParticipantBuilder withParticipantLastName(String participantLastName){
            participant.setParticipantLastName(participantLastName);
            return this;
        }
        public ParticipantBuilder withParticipantName(String participantName){
            participant.setParticipantName(participantName);
            return this;
        }
        public ParticipantBuilder withParticipantNumber(String participantNumber){
            participant.setParticipantNumber(participantNumber);
            return this;
        }
        public ParticipantBuilder withParticipantId(String participantId){
            // Both ids receive the same value, so getParticipantIdOrId returns it through either
            // path and equals compares matching id and participantId.
            participant.setParticipantId(participantId);
            participant.setId(participantId);
            return this;
        }
        public ParticipantBuilder withParticipationsInCategories(String participationsInCategories){
            participant.setParticipationsInCategories(participationsInCategories);
            return this;
        }
        public ParticipantBuilder withPhoto(String photo){
            participant.setPhoto(photo);
            return this;
        }
        public Participant2 build() {
            // Returns the instance being built, not a copy, so with calls made after build still
            // change the returned object.
            return participant;
        }
        public ParticipantBuilder withTeamId(String teamId){
            participant.teamId = teamId;
            return this;
        }
        public ParticipantBuilder withAge(String age){
            participant.setAge(age);
            return this;
        }
        public ParticipantBuilder withWeight(String weight){
            participant.setWeight(weight);
            return this;
        }
        public ParticipantBuilder withBirthday(String birthday){
            participant.setBirthday(birthday);
            return this;
        }
        public ParticipantBuilder withCategories(Integer[] categories){
            // The setter stores the caller's array itself, so later changes to that array show
            // through getCategories.
            participant.setCategories(categories);
            return this;
        }
        public ParticipantBuilder withCategoriesCount(int categories){
            // The int argument is boxed into the Integer field, so a builder-made record never has
            // a null count once this is called.
            participant.categoriesCount = categories;
            return this;
        }
        public ParticipantBuilder withCategoryId(String categoryId){
            participant.setCategoryId(categoryId);
            return this;
        }

        public ParticipantBuilder withCategoriesInfo(List<CompetitionCategory> categoriesInfo) {
            participant.setCategoriesInfo(categoriesInfo);
            return this;
        }

        public ParticipantBuilder withCategoryName(String categoryName){
            participant.setCategoryName(categoryName);
            return this;
        }
        public ParticipantBuilder withCity(String city){
            participant.setCity(city);
            return this;
        }

        public ParticipantBuilder withClub(String club){
            participant.setClub(club);
            return this;
        }
        public ParticipantBuilder withCoachCountry(String coachCountry){
            participant.setCoachCountry(coachCountry);
            return this;
        }
        public ParticipantBuilder withCoachCountryId(String coachCountryId){
            participant.coachCountryId = coachCountryId;
            return this;
        }
        public ParticipantBuilder withCoachCountryIso2(String coachCountryIso2){
            participant.setCoachCountryIso2(coachCountryIso2);
            return this;
        }
        public ParticipantBuilder withCoachFirstName(String coachFirstName){
            // Feeds getFullCoachName and, when no coachName is set, getCoachName, which puts the
            // last name first.
            participant.coachFirstName = coachFirstName;
            return this;
        }
        public ParticipantBuilder withCoachId(String coachId){
            participant.setCoachId(coachId);
            return this;
        }
        public ParticipantBuilder withCoachLastName(String coachLastName){
            participant.coachLastName = coachLastName;
            return this;
        }
        public ParticipantBuilder withCoachName(String coachName){
            participant.setCoachName(coachName);
            return this;
        }
        public ParticipantBuilder withCountryId(String countryId){
            participant.setCountryId(countryId);
            return this;
        }
        public ParticipantBuilder withFirstNameInt(String firstNameInt){
            participant.firstNameInt = firstNameInt;
            return this;
        }
        public ParticipantBuilder withLastNameInt(String lastNameInt){
            participant.lastNameInt = lastNameInt;
            return this;
        }
        public ParticipantBuilder withGender(String gender){
            participant.setGender(gender);
            return this;
        }
        public ParticipantBuilder withHeight(String height){
            participant.height = height;
            return this;
        }
        public ParticipantBuilder withHistory(String history){
            participant.setHistory(history);
            return this;
        }
        public ParticipantBuilder withIko(String iko){
            participant.setIko(iko);
            return this;
        }
        public ParticipantBuilder withIssue(String issue){
            participant.setIssue(issue);
            return this;
        }
        public ParticipantBuilder withQdan(String qdan){
            // Sets only qdan; getQdanIdOrQdan returns it only while qdanId is null, and the
            // builder has no method that sets qdanId.
            participant.qdan = qdan;
            return this;
        }
        public ParticipantBuilder withPatronymic(String patronymic){
            participant.patronymic = patronymic;
            // Both patronymic fields get the same value, so getDisplayPatronymic returns it from
            // the first branch and the fallback matches.
            participant.participantPatronymic = patronymic;
            return this;
        }
        public ParticipantBuilder withRegistrarName(String registrarName){
            participant.registrarName = registrarName;
            return this;
        }
        public ParticipantBuilder withRegion(String region){
            participant.setRegion(region);
            return this;
        }
        public ParticipantBuilder withSportRank(String sportRank){
            // Stored as given; getSportRankAsInt later turns anything non-numeric into 0.
            participant.sportRank = sportRank;
            return this;
        }
        public ParticipantBuilder withCoachFirstName2(String coachFirstName2){
            // Stored for getCoachFirstName2 only; the coach name helpers do not use it.
            participant.coachFirstName2 = coachFirstName2;
            return this;
        }
        public ParticipantBuilder withCoachLastName2(String coachLastName2){
            participant.coachLastName2 = coachLastName2;
            return this;
        }

    }

}
