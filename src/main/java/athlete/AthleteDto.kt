package athlete

/** One athlete of get_athletes, read by AthleteDtoKt; numbers and dates are text, activeText "1" means active. */
data class AthleteDto(
    val id: Int? = null,
    val code: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val nickname: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthDateText: String? = null,
    val weightText: String? = null,
    val city: String? = null,
    val country: String? = null,
    val street: String? = null,
    val address: String? = null,
    val heightText: String? = null,
    val shirtNumberText: String? = null,
    val position: String? = null,
    val rankText: String? = null,
    val team: String? = null,
    val club: String? = null,
    val ageText: String? = null,
    val region: String? = null,
    val province: String? = null,
    val district: String? = null,
    val notes: String? = null,
    val activeText: String? = null
)
