/*
 * Holds one flat record that Gson fills from JSON through @SerializedName keys, with a builder for
 * making records in code. Data enters either by Gson writing the fields directly or through
 * ParticipantByCoachBuilder, whose with* methods call the static package-level setters on one
 * instance that build() hands back. Getters read fields back, and two of them turn null into an
 * empty string. formatCoachName and formatRegistrarName join name parts in either order. equals
 * and hashCode use the same set of fields, so records that compare equal also hash alike.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One JSON row mapped by Gson, holding coach, tournament, taltelor, category and participant data
 * together. Counts, times, ids and measurements stay as the strings received, so parse them where
 * numbers are needed. Because it is Serializable, any field added must itself be serializable or
 * transient, or serialization fails.
 */
public class ParticipantByCoach implements Serializable {

    /**
     * coachName is a single text kept apart from coachFirstName and coachLastName; formatCoachName
     * falls back to it only when both of those are null.
     */
    @SerializedName("coach_id") private String coachId;
    @SerializedName("coach_name") private String coachName;
    @SerializedName("coach_first_name") private String coachFirstName;
    @SerializedName("coach_last_name") private String coachLastName;
    @SerializedName("club") private String club;
    @SerializedName("coach_country") private String coachCountry;
    @SerializedName("coach_country_iso2") private String coachCountryIso2;
    /**
     * The only mapped field that is not a String; it stays null when the key is absent, so
     * unboxing it to int needs a null check first.
     */
    @SerializedName("coach_country_id") private Integer coachCountryId;
    @SerializedName("par_cnt_by_coach") private String participantCountByCoach;

    /**
     * None of the four tournament fields has a getter or a setter, so outside this class they show
     * up only through toString, equals and hashCode.
     */
    @SerializedName("tournament_id") private String tournamentId;
    @SerializedName("tournament_name") private String tournamentName;
    @SerializedName("start_date") private String startDate;
    @SerializedName("part_cnt_by_tourn") private String participantCountByTournament;

    /**
     * These five have getters but no setters, so only Gson fills them and builder-made records
     * leave them null.
     */
    @SerializedName("taltelor_id") private String taltelorId;
    @SerializedName("taltelor_name") private String taltelorName;
    @SerializedName("taltelor_theme") private String taltelorTheme;
    @SerializedName("block_name") private String blockName;
    @SerializedName("block") private String block;

    /**
     * Of the category fields, only categoryId and categoryName can also be set by the builder; the
     * four time fields have getters only.
     */
    @SerializedName("category_id") private String categoryId;
    @SerializedName("category_type_id") private String categoryTypeId;
    @SerializedName("category_type_name") private String categoryTypeName;
    @SerializedName("category_name") private String categoryName;
    @SerializedName("category_age") private String categoryAge;
    @SerializedName("category_weight") private String categoryWeight;
    @SerializedName("main_time_ms") private String mainTimeMs;
    @SerializedName("extra_time_ms") private String extraTimeMs;
    @SerializedName("final_main_time_ms") private String finalMainTimeMs;
    @SerializedName("final_extra_time_ms") private String finalExtraTimeMs;
    /**
     * skirmishesToFight and the two category counts have no getters; they surface only through
     * toString, equals and hashCode.
     */
    @SerializedName("skirmishes_to_fight") private String skirmishesToFight;
    @SerializedName("par_cnt_by_categ") private String participantCountByCategory;
    /**
     * Read from participants_count, a key separate from par_cnt_by_categ above; nothing here
     * relates the two values.
     */
    @SerializedName("participants_count") private String participantsCount;

    /**
     * participantId and participantNumber come from different keys; the builder sets both, and
     * participantNumber can also be given as an int.
     */
    @SerializedName("participant_id") private String participantId;
    @SerializedName("participant_number") private String participantNumber;
    /**
     * teamId and teamName have no getters and are printed in toString without quotes.
     */
    @SerializedName("team_id") private String teamId;
    @SerializedName("team_name") private String teamName;
    /**
     * participantName is kept apart from the first and last name fields, and no method here joins
     * those parts.
     */
    @SerializedName("participant_name") private String participantName;
    @SerializedName("participant_first_name") private String participantFirstName;
    @SerializedName("participant_last_name") private String participantLastName;
    @SerializedName("gender") private String gender;
    @SerializedName("height") private String height;
    @SerializedName("iko") private String iko;
    @SerializedName("history") private String history;
    @SerializedName("participant_country") private String participantCountry;
    /**
     * Has a builder setter but no getter, so it can be written from code yet read back only
     * through toString, equals and hashCode.
     */
    @SerializedName("participant_country_iso2") private String participantCountryIso2;
    @SerializedName("participant_country_full") private String participantCountryFull;
    @SerializedName("participant_region") private String participantRegion;
    @SerializedName("participant_city") private String participantCity;
    @SerializedName("weight") private String weight;
    /**
     * rating and qdanType have no getters or setters.
     */
    @SerializedName("rating") private String rating;
    @SerializedName("qdan_name") private String qdanName;
    /**
     * Of the three qdan fields, only qdanId has a builder setter.
     */
    @SerializedName("qdan_id") private String qdanId;
    @SerializedName("qdan_type") private String qdanType;
    @SerializedName("photo") private String photo;
    @SerializedName("age") private String age;
    @SerializedName("birthday") private String birthday;
    @SerializedName("category_order") private String categoryOrder;
    @SerializedName("participations_in_categories") private String participationsInCategories;
    @SerializedName("issue") private String issue;

    /**
     * From here down to coachLastName2, every field has a getter but no setter of any kind, so
     * records made by the builder leave them null.
     */
    @SerializedName("participant_first_name_int") private String participantFirstNameInt;
    @SerializedName("participant_last_name_int") private String participantLastNameInt;

    @SerializedName("participant_patronymic") private String participantPatronymic;

    /**
     * The registrar first and last names feed formatRegistrarName and getRegistrarKey;
     * registrarName is separate, and those two methods never read it.
     */
    @SerializedName("registrar_first_name") private String registrarFirstName;
    @SerializedName("registrar_last_name") private String registrarLastName;
    @SerializedName("registrar_name") private String registrarName;

    /**
     * Separate from coachFirstName and coachLastName; formatCoachName reads neither of these.
     */
    @SerializedName("coach_first_name_2") private String coachFirstName2;
    @SerializedName("coach_last_name_2") private String coachLastName2;

    private Boolean checked;

    public String getCoachFirstName2() {
        return coachFirstName2;
    }

    public String getCoachLastName2() {
        return coachLastName2;
    }

    public String getRegistrarFirstName() {
        return registrarFirstName;
    }

    public String getRegistrarLastName() {
        return registrarLastName;
    }

    public String getRegistrarName() {
        // Never returns null: a missing registrarName gives "", while an empty string passes
        // through unchanged.
        return registrarName == null ? "" : registrarName;
    }

    public String getRegistrarKey() {
        // Joins the three parts with no separator, and Java turns a null part into the text null,
        // so first "F", last null, coachId "7" gives "Fnull7".
        return registrarFirstName + registrarLastName + coachId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBlock() {
        return block;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClub() {
        return club;
    }

    public String getCoachCountry() {
        return coachCountry;
    }

    public String getCoachCountryIso2() {
        return coachCountryIso2;
    }

    public String getCoachName() {
        // Never returns null, unlike getCoachFirstName and getCoachLastName, which return the raw
        // fields.
        return coachName == null ? "" : coachName;
    }

    public String getCoachFirstName() {
        return coachFirstName;
    }

    public String getCoachId() {
        return coachId;
    }

    public String getCoachLastName() {
        return coachLastName;
    }

    public String getExtraTimeMs() {
        return extraTimeMs;
    }

    public String getFinalExtraTimeMs() {
        return finalExtraTimeMs;
    }

    public String getFinalMainTimeMs() {
        return finalMainTimeMs;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getHistory() {
        return history;
    }

    public String getIssue() {
        return issue;
    }

    public String getIko() {
        return iko;
    }

    public String getParticipantFirstNameInt() {
        return participantFirstNameInt;
    }

    public String getParticipantLastNameInt() {
        return participantLastNameInt;
    }

    public String getMainTimeMs() {
        return mainTimeMs;
    }

    public String getParticipantCity() {
        return participantCity;
    }

    public String getParticipantCountry() {
        return participantCountry;
    }

    public String getParticipantCountryFull() {
        return participantCountryFull;
    }

    public String getParticipantFirstName() {
        return participantFirstName;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getParticipantLastName() {
        return participantLastName;
    }

    public String getParticipantPatronymic() {
        return participantPatronymic;
    }

    public String getParticipantName() {
        return participantName;
    }

    public String getParticipantRegion() {
        return participantRegion;
    }

    public String getParticipationsInCategories() {
        return participationsInCategories;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQdanId() {
        return qdanId;
    }

    public String getQdanName() {
        return qdanName;
    }

    public String getTaltelorId() {
        return taltelorId;
    }

    public String getTaltelorName() {
        return taltelorName;
    }

    public String getTaltelorTheme() {
        return taltelorTheme;
    }

    public String getWeight() {
        return weight;
    }

    public String getAge() {
        return age;
    }


    /**
     * true puts the last name first, false the first name first. Each part is added only if it is
     * non-null and non-empty, and the result is never null. Example: last "L", first "F", true
     * gives "L F"; with first null it gives "L " and then, after trim, "L"; with both missing it
     * gives "".
     */
    public String formatRegistrarName(boolean withComa) {
        StringBuilder sb = new StringBuilder();
        if (withComa) {
            // The space goes with the first part, so when the second part is missing the trailing
            // space is left for trim to remove.
            if (registrarLastName != null && !registrarLastName.isEmpty())
                sb.append(registrarLastName).append(" ");
            if (registrarFirstName != null && !registrarFirstName.isEmpty())
                sb.append(registrarFirstName);
        } else {
            if (registrarFirstName != null && !registrarFirstName.isEmpty())
                sb.append(registrarFirstName).append(" ");
            if (registrarLastName != null && !registrarLastName.isEmpty())
                sb.append(registrarLastName);
        }
        // trim also removes whitespace at the outer ends of the stored names themselves, but not
        // inside them.
        return sb.toString().trim();
    }

    /**
     * Uses the same ordering rule as formatRegistrarName, but with the coach fields and a fallback
     * to coachName when there are no name parts.
     */
    public String formatCoachName(boolean lastNameFirst) {
        // The fallback triggers only when both parts are null, not when they are empty: first ""
        // and last null skip it and return "", even if coachName is set.
        if (coachFirstName == null && coachLastName == null) {
            // A null or an empty coachName both yield "", so this branch never returns null.
            return coachName == null || coachName.isEmpty() ? "" : coachName;
        }

        StringBuilder sb = new StringBuilder();
        if (lastNameFirst) {
            if (coachLastName != null && !coachLastName.isEmpty())
                sb.append(coachLastName).append(" ");
            if (coachFirstName != null && !coachFirstName.isEmpty())
                sb.append(coachFirstName);
        } else {
            if (coachFirstName != null && !coachFirstName.isEmpty())
                sb.append(coachFirstName).append(" ");
            if (coachLastName != null && !coachLastName.isEmpty())
                sb.append(coachLastName);
        }
        // Example: first "F", last "L", false gives "F L"; with last empty it builds "F " and
        // trims it to "F".
        return sb.toString().trim();
    }

    /**
     * participantNumber, teamId, teamName, coachCountryId and isChecked are printed without
     * quotes, unlike the other values, and every null field prints as the text null.
     */
    @Override
    public String toString() {
        // Some labels here differ from both the field names and the JSON keys, for example
        // parCntByCoach and mainTime. Taltelor theme, block, the *_int names, patronymic, the
        // registrar fields and the *2 coach names are not printed.
        return "ParticipantByCoach{" +
                "coachId='" + coachId + '\'' +
                ", coachName='" + coachName + '\'' +
                ", coachFirstName='" + coachFirstName + '\'' +
                ", coachLastName='" + coachLastName + '\'' +
                ", club='" + club + '\'' +
                ", coachCountry='" + coachCountry + '\'' +
                ", coachCountryIso2='" + coachCountryIso2 + '\'' +
                ", coachCountryId=" + coachCountryId +
                ", parCntByCoach='" + participantCountByCoach + '\'' +
                ", tournamentId='" + tournamentId + '\'' +
                ", tournamentName='" + tournamentName + '\'' +
                ", startDate='" + startDate + '\'' +
                ", partCntByTourn='" + participantCountByTournament + '\'' +
                ", taltelorId='" + taltelorId + '\'' +
                ", taltelorName='" + taltelorName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryTypeId='" + categoryTypeId + '\'' +
                ", categoryTypeName='" + categoryTypeName + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", categoryAge='" + categoryAge + '\'' +
                ", categoryWeight='" + categoryWeight + '\'' +
                ", mainTime='" + mainTimeMs + '\'' +
                ", extraTime='" + extraTimeMs + '\'' +
                ", finalMainTime='" + finalMainTimeMs + '\'' +
                ", finalExtraTime='" + finalExtraTimeMs + '\'' +
                ", skirmishesToFight='" + skirmishesToFight + '\'' +
                ", parCntByCateg='" + participantCountByCategory + '\'' +
                ", participantsCount='" + participantsCount + '\'' +
                ", participantID='" + participantId + '\'' +
                ", participantNumber=" + participantNumber +
                ", teamId=" + teamId +
                ", teamName=" + teamName +
                ", participantName='" + participantName + '\'' +
                ", participantFirstName='" + participantFirstName + '\'' +
                ", participantLastName='" + participantLastName + '\'' +
                ", gender='" + gender + '\'' +
                ", height='" + height + '\'' +
                ", iko='" + iko + '\'' +
                ", history='" + history + '\'' +
                ", participantCountry='" + participantCountry + '\'' +
                ", participantCountryIso2='" + participantCountryIso2 + '\'' +
                ", participantCountryFull='" + participantCountryFull + '\'' +
                ", participantRegion='" + participantRegion + '\'' +
                ", participantCity='" + participantCity + '\'' +
                ", weight='" + weight + '\'' +
                ", rating='" + rating + '\'' +
                ", qdanName='" + qdanName + '\'' +
                ", qdanId='" + qdanId + '\'' +
                ", qdanType='" + qdanType + '\'' +
                ", photo='" + photo + '\'' +
                ", age='" + age + '\'' +
                ", birthday='" + birthday + '\'' +
                ", categoryOrder='" + categoryOrder + '\'' +
                ", participationInCategories='" + participationsInCategories + '\'' +
                ", issue='" + issue + '\'' +
                ", isChecked=" + checked +
                '}';
    }

    /**
     * The && chain stops at the first field that differs, and Objects.equals treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass never equals a plain
        // ParticipantByCoach, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantByCoach that = (ParticipantByCoach) o;
        // Every mapped field is compared except taltelorTheme, blockName, block, the *_int names,
        // participantPatronymic, the registrar fields and the *2 coach names. Rows that differ
        // only in those fields are therefore equal.
        return Objects.equals(coachId, that.coachId) &&
                Objects.equals(coachName, that.coachName) &&
                Objects.equals(coachFirstName, that.coachFirstName) &&
                Objects.equals(coachLastName, that.coachLastName) &&
                Objects.equals(club, that.club) &&
                Objects.equals(coachCountry, that.coachCountry) &&
                Objects.equals(coachCountryIso2, that.coachCountryIso2) &&
                Objects.equals(coachCountryId, that.coachCountryId) &&
                Objects.equals(participantCountByCoach, that.participantCountByCoach) &&
                Objects.equals(tournamentId, that.tournamentId) &&
                Objects.equals(tournamentName, that.tournamentName) &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(participantCountByTournament, that.participantCountByTournament) &&
                Objects.equals(taltelorId, that.taltelorId) &&
                Objects.equals(taltelorName, that.taltelorName) &&
                Objects.equals(categoryId, that.categoryId) &&
                Objects.equals(categoryTypeId, that.categoryTypeId) &&
                Objects.equals(categoryTypeName, that.categoryTypeName) &&
                Objects.equals(categoryName, that.categoryName) &&
                Objects.equals(categoryAge, that.categoryAge) &&
                Objects.equals(categoryWeight, that.categoryWeight) &&
                Objects.equals(mainTimeMs, that.mainTimeMs) &&
                Objects.equals(extraTimeMs, that.extraTimeMs) &&
                Objects.equals(finalMainTimeMs, that.finalMainTimeMs) &&
                Objects.equals(finalExtraTimeMs, that.finalExtraTimeMs) &&
                Objects.equals(skirmishesToFight, that.skirmishesToFight) &&
                Objects.equals(participantCountByCategory, that.participantCountByCategory) &&
                Objects.equals(participantsCount, that.participantsCount) &&
                Objects.equals(participantId, that.participantId) &&
                Objects.equals(participantNumber, that.participantNumber) &&
                Objects.equals(teamId, that.teamId) &&
                Objects.equals(teamName, that.teamName) &&
                Objects.equals(participantName, that.participantName) &&
                Objects.equals(participantFirstName, that.participantFirstName) &&
                Objects.equals(participantLastName, that.participantLastName) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(height, that.height) &&
                Objects.equals(iko, that.iko) &&
                Objects.equals(history, that.history) &&
                Objects.equals(participantCountry, that.participantCountry) &&
                Objects.equals(participantCountryIso2, that.participantCountryIso2) &&
                Objects.equals(participantCountryFull, that.participantCountryFull) &&
                Objects.equals(participantRegion, that.participantRegion) &&
                Objects.equals(participantCity, that.participantCity) &&
                Objects.equals(weight, that.weight) &&
                Objects.equals(rating, that.rating) &&
                Objects.equals(qdanName, that.qdanName) &&
                Objects.equals(qdanId, that.qdanId) &&
                Objects.equals(qdanType, that.qdanType) &&
                Objects.equals(photo, that.photo) &&
                Objects.equals(age, that.age) &&
                Objects.equals(birthday, that.birthday) &&
                Objects.equals(categoryOrder, that.categoryOrder) &&
                Objects.equals(participationsInCategories, that.participationsInCategories) &&
                Objects.equals(issue, that.issue) &&
                Objects.equals(checked, that.checked);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so adding a field to one means adding it
        // to the other. Because these fields can still change through the setters or the builder,
        // changing a record already stored in a HashSet or used as a HashMap key makes it
        // unfindable there.
        return Objects.hash(coachId, coachName, coachFirstName, coachLastName, club, coachCountry, coachCountryIso2, coachCountryId, participantCountByCoach,
                            tournamentId, tournamentName, startDate, participantCountByTournament,
                            taltelorId, taltelorName,
                            categoryId, categoryTypeId, categoryTypeName, categoryName, categoryAge, categoryWeight,
                            mainTimeMs, extraTimeMs, finalMainTimeMs, finalExtraTimeMs, skirmishesToFight, participantCountByCategory, participantsCount,
                            participantId, participantNumber, teamId, teamName, participantName, participantFirstName, participantLastName,
                            gender, height, iko, history, participantCountry, participantCountryIso2, participantCountryFull, participantRegion, participantCity,
                            weight, rating, qdanName, qdanId, qdanType, photo, age, birthday, categoryOrder, participationsInCategories, issue, checked);
    }

    // Setters used by the builder
    static void setAge(ParticipantByCoach participant, String age) {
        // Each static setter writes one field of the given instance directly; as package-private
        // members, any class in this package can call them, and a null participant throws
        // NullPointerException.
        participant.age = age;
    }

    static void setBirthday(ParticipantByCoach participant, String birthday) {
        participant.birthday = birthday;
    }

    static void setCategoryId(ParticipantByCoach participant, String categoryId) {
        participant.categoryId = categoryId;
    }

    static void setCategoryName(ParticipantByCoach participant, String categoryName) {
        participant.categoryName = categoryName;
    }

    static void setClub(ParticipantByCoach participant, String club) {
        participant.club = club;
    }

    static void setCoachCountry(ParticipantByCoach participant, String coachCountry) {
        participant.coachCountry = coachCountry;
    }

    /**
     * Takes an Integer, so a caller of this setter can store null, while the builder's int
     * overload cannot.
     */
    static void setCoachCountryId(ParticipantByCoach participant, Integer coachCountryId) {
        participant.coachCountryId = coachCountryId;
    }

    static void setCoachCountryIso2(ParticipantByCoach participant, String coachCountryIso2) {
        participant.coachCountryIso2 = coachCountryIso2;
    }

    static void setCoachId(ParticipantByCoach participant, String coachId) {
        participant.coachId = coachId;
    }

    static void setCoachName(ParticipantByCoach participant, String coachName) {
        participant.coachName = coachName;
    }

    static void setGender(ParticipantByCoach participant, String gender) {
        participant.gender = gender;
    }

    static void setIssue(ParticipantByCoach participant, String issue) {
        participant.issue = issue;
    }

    static void setParticipantCountry(ParticipantByCoach participant, String participantCountry) {
        participant.participantCountry = participantCountry;
    }

    static void setParticipantCountryFull(ParticipantByCoach participant, String participantCountryFull) {
        participant.participantCountryFull = participantCountryFull;
    }

    static void setParticipantCountryIso2(ParticipantByCoach participant, String participantCountryIso2) {
        participant.participantCountryIso2 = participantCountryIso2;
    }

    static void setParticipantFirstName(ParticipantByCoach participant, String participantFirstName) {
        participant.participantFirstName = participantFirstName;
    }

    static void setParticipantId(ParticipantByCoach participant, String participantId) {
        participant.participantId = participantId;
    }

    static void setParticipantLastName(ParticipantByCoach participant, String participantLastName) {
        participant.participantLastName = participantLastName;
    }

    static void setParticipantName(ParticipantByCoach participant, String participantName) {
        participant.participantName = participantName;
    }

    /**
     * Stores text; the builder's int overload converts its number to a string before calling this.
     */
    static void setParticipantNumber(ParticipantByCoach participant, String participantNumber) {
        participant.participantNumber = participantNumber;
    }

    static void setParticipationsInCategories(ParticipantByCoach participant, String participationsInCategories) {
        participant.participationsInCategories = participationsInCategories;
    }

    static void setPhoto(ParticipantByCoach participant, String photo) {
        participant.photo = photo;
    }

    static void setQdanId(ParticipantByCoach participant, String qdanId) {
        participant.qdanId = qdanId;
    }

    static void setWeight(ParticipantByCoach participant, String weight) {
        participant.weight = weight;
    }

    /**
     * Wraps one ParticipantByCoach created in the constructor. Each with* call writes into it and
     * returns this, so calls chain in any order, and a second call for the same field replaces the
     * first value.
     */
    public static class ParticipantByCoachBuilder {
        /**
         * Assigned only in the constructor, so every build() on one builder returns this same
         * object.
         */
        private ParticipantByCoach participant;

        public ParticipantByCoachBuilder() {
            // Fields not set through the builder keep Java's default of null, including checked
            // and every field without a with* method.
            participant = new ParticipantByCoach();
        }

        public ParticipantByCoachBuilder withQdanId(String qdanId) {
            setQdanId(participant, qdanId);
            return this;
        }

        public ParticipantByCoachBuilder withClub(String club) {
            setClub(participant, club);
            return this;
        }

        public ParticipantByCoachBuilder withAge(String age) {
            setAge(participant, age);
            return this;
        }

        public ParticipantByCoachBuilder withBirthday(String birthday) {
            setBirthday(participant, birthday);
            return this;
        }

        public ParticipantByCoachBuilder withCategoryId(String categoryId) {
            setCategoryId(participant, categoryId);
            return this;
        }

        public ParticipantByCoachBuilder withCategoryName(String categoryName) {
            setCategoryName(participant, categoryName);
            return this;
        }

        public ParticipantByCoachBuilder withCoachCountry(String coachCountry) {
            setCoachCountry(participant, coachCountry);
            return this;
        }

        /**
         * The int is boxed to Integer on the way to setCoachCountryId, so this path can never
         * store null.
         */
        public ParticipantByCoachBuilder withCoachCountryId(int coachCountryId) {
            setCoachCountryId(participant, coachCountryId);
            return this;
        }

        public ParticipantByCoachBuilder withCoachCountryIso2(String coachCountryIso2) {
            setCoachCountryIso2(participant, coachCountryIso2);
            return this;
        }

        public ParticipantByCoachBuilder withCoachName(String coachName) {
            setCoachName(participant, coachName);
            return this;
        }

        public ParticipantByCoachBuilder withCoachId(String coachId) {
            setCoachId(participant, coachId);
            return this;
        }

        public ParticipantByCoachBuilder withGender(String gender) {
            setGender(participant, gender);
            return this;
        }

        public ParticipantByCoachBuilder withIssue(String issue) {
            setIssue(participant, issue);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantCountry(String participantCountry) {
            setParticipantCountry(participant, participantCountry);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantCountryFull(String participantCountryFull) {
            setParticipantCountryFull(participant, participantCountryFull);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantCountryIso2(String participantCountryIso2) {
            setParticipantCountryIso2(participant, participantCountryIso2);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantFirstName(String participantFirstName) {
            setParticipantFirstName(participant, participantFirstName);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantLastName(String participantLastName) {
            setParticipantLastName(participant, participantLastName);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantName(String participantName) {
            setParticipantName(participant, participantName);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantNumber(int participantNumber) {
            // String.valueOf gives the decimal text, so 42 becomes "42" and -3 becomes "-3".
            setParticipantNumber(participant, String.valueOf(participantNumber));
            return this;
        }

        public ParticipantByCoachBuilder withParticipantNumber(String participantNumber) {
            // Stores the string as given, null included, replacing any value set by the int
            // overload.
            setParticipantNumber(participant, participantNumber);
            return this;
        }

        public ParticipantByCoachBuilder withParticipantId(String participantId) {
            setParticipantId(participant, participantId);
            return this;
        }

        public ParticipantByCoachBuilder withParticipationsInCategories(String participationsInCategories) {
            setParticipationsInCategories(participant, participationsInCategories);
            return this;
        }

        public ParticipantByCoachBuilder withPhoto(String photo) {
            setPhoto(participant, photo);
            return this;
        }

        public ParticipantByCoachBuilder withWeight(String weight) {
            setWeight(participant, weight);
            return this;
        }

        /**
         * Returns the builder's own instance as it stands, not a copy, so with* calls made after
         * build() change a record that has already been handed out.
         */
        public ParticipantByCoach build() {
            return participant;
        }
    }
}
