package md.netinfo.adminapp.data.repository.profile

import com.google.gson.annotations.SerializedName

/** One user of get_users?user_id, read by ProfileDtoKt; name, surname and country use that reply's keys. */
data class ProfileDto(
    val id: String? = null,
    @SerializedName("first_name") val name: String? = null,
    @SerializedName("last_name") val surname: String? = null,
    val patronymic: String? = null,
    val phone: String? = null,
    val email: String? = null,
    @SerializedName("country_id") val country: String? = null,
    val city: String? = null,
    val birthday: String? = null,
    val gender: String? = null,
    val passport: String? = null,
    val nationality: String? = null,
    val address: String? = null,
    val postalCode: String? = null,
    val occupation: String? = null,
    val notes: String? = null,
    val photo: String? = null,
    val status: String? = null,
    val language: String? = null,
    val club: String? = null,
    @SerializedName("coach_first_name") val coachFirstName: String? = null,
    @SerializedName("coach_last_name") val coachLastName: String? = null
)
