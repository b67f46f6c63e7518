/*
 * Maps a response's athletes to models; a null list stays null.
 */
package athlete

import model.Athlete

fun AthleteListResponse.extractAthletes(): List<Athlete>? = athletes?.toAthleteList()
