/*
 * A serializable data class with read-only fields, each with a default, so an Athlete can be built
 * from only the values a caller knows. Most text fields default to an empty string rather than
 * null, and birthDate defaults to the moment of creation. In fullName, an empty middle name leaves
 * two spaces, which replace turns into one. An empty first name leaves a leading space that trim
 * removes.
 */
package model

import java.io.Serializable
import java.util.Date

/** An athlete of the logged-in coach, as get_athletes lists it and the athlete form edits it. */
data class Athlete(
    val id: Int? = null,
    val code: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val middleName: String = "",
    val nickname: String = "",
    val email: String = "",
    val phone: String = "",
    val birthDate: Date = Date(),
    val weight: Int = 0,
    val city: String = "",
    val country: String = "",
    val street: String = "",
    val address: String = "",
    val height: Float? = null,
    val shirtNumber: Int? = null,
    val position: String = "",
    val rank: Int? = null,
    val team: String = "",
    val club: String = "",
    val age: Int = 0,
    val region: String = "",
    val province: String = "",
    val district: String = "",
    val notes: String = "",
    val active: Boolean = false,
    val patronymic: String = "",
    val nationality: String = "",
    val passportNumber: String = "",
    val clubName: String = "",
    val beltRank: String = "",
    val weightCategory: String = "",
    val coachId: String? = null,
    val categoryId: Int? = null,
    val medicalNotes: String = "",
    val gender: String = "",
    val photoUrl: String? = null,
    val role: String = "",
    val count: Int? = null,
    val amount: Float? = null
) : Serializable {
    /** First, middle and last name joined by single spaces. */
    val fullName: String
        get() = "$firstName $middleName $lastName".replace("  ", " ").trim()

    /**
     * create turns null country, gender and team into empty strings with orEmpty, keeping the
     * fields non-null. Every field it does not name keeps its default, so id stays null and weight
     * stays 0.
     */
    companion object {
        /** A new athlete with the coach's defaults (place, age, gender, team). */
        fun create(birthDate: Date, country: String?, city: String, region: String, district: String, age: Int,
                   gender: String?, team: String?): Athlete =
            Athlete(birthDate = birthDate, country = country.orEmpty(), city = city, region = region, district = district,
                age = age, gender = gender.orEmpty(), team = team.orEmpty())
    }
}
