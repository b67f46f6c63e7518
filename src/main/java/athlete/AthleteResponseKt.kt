package athlete

import domain.Athlete

/**
 * A null list gives null, an empty list gives an empty list.
 */
fun AthleteListResponse.extractAthletes(): List<Athlete>? = athletes?.toAthleteList()
