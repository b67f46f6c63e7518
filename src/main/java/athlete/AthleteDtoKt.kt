/*
 * Converts athlete DTOs into Athlete models by parsing their text fields into dates, numbers and a
 * flag. Each field gets its own fallback.
 */
package athlete

import time.DateDefaults
import model.Athlete
import helpers.parseFlag
import md.netinfo.adminapp.data.utils.DateFormats
import java.text.ParseException

/**
 * Null entries are dropped, so a list of [dto, null] yields one Athlete.
 */
fun List<AthleteDto?>.toAthleteList(): List<Athlete> = mapNotNull { it?.toAthlete() }

fun AthleteDto.toAthlete(): Athlete {
    // Null or an unparseable date falls back to the default date.
    val parsedBirth =
        birthDateText?.let {
            try {
                // A ParseException becomes null here, so the default date below covers both a null
                // and a malformed text.
                DateFormats.dateFormat().parse(it)
            } catch (e: ParseException) {
                null
            }
        }
            ?: DateDefaults
                .defaultDate()
    // Missing or non-numeric weight becomes 0, so "72kg" gives 0, while height, shirt number and
    // rank below stay null.
    val parsedWeight = weightText?.toIntOrNull() ?: 0
    val parsedHeight = heightText?.toFloatOrNull()
    val parsedShirt = shirtNumberText?.toIntOrNull()
    val parsedRank = rankText?.toIntOrNull()
    val parsedAge = ageText?.toIntOrNull() ?: 0

    // Null strings become "", and active is true only for "1".
    return Athlete(
        id = id,
        code = code,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        middleName = middleName.orEmpty(),
        nickname = nickname.orEmpty(),
        email = email.orEmpty(),
        phone = phone.orEmpty(),
        birthDate = parsedBirth,
        weight = parsedWeight,
        city = city.orEmpty(),
        country = country.orEmpty(),
        street = street.orEmpty(),
        address = address.orEmpty(),
        height = parsedHeight,
        shirtNumber = parsedShirt,
        position = position.orEmpty(),
        rank = parsedRank,
        team = team.orEmpty(),
        club = club.orEmpty(),
        age = parsedAge,
        region = region.orEmpty(),
        province = province.orEmpty(),
        district = district.orEmpty(),
        notes = notes.orEmpty(),
        active = activeText.parseFlag(),
    )
}
