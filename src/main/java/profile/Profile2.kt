package profile

/** The logged-in user's profile as the profile screen shows and saves it. */
data class Profile2(
    val id: String = "",
    val name: String = "",
    val surname: String = "",
    val patronymic: String = "",
    val phone: String = "",
    val email: String = "",
    val country: String = "",
    val city: String = "",
    val birthday: String = "",
    val gender: String = "",
    val passport: String = "",
    val nationality: String = "",
    val address: String = "",
    val postalCode: String = "",
    val occupation: String = "",
    val notes: String = "",
    val photo: String = "",
    val status: String = "",
    val language: String = "",
    val secondEmail: String = "",
    val website: String = "",
    val fax: String = "",
    val organization: String = "",
    val club: String = "",
    val coachFirstName: String = "",
    val coachLastName: String = "",
    val street: String = "",
    val birthplace: String = ""
)
