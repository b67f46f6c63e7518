package athlete

/** Reply of get_athletes: the coach's athletes, read by AthleteResponseKt. */
data class AthleteListResponse(
    val athletes: List<AthleteDto?>? = null
)
