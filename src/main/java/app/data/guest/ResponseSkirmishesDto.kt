/*
 * Converts skirmish response blocks into domain models in two shapes. toSkirmishes keeps one
 * block's skirmishes nested under its title. flattenParticipants turns a list of blocks into one
 * flat list of Skirmish rows, each repeating its block's title and subtitle.
 */
package app.data.guest

import app.domain.skirmish.Skirmish
import app.domain.skirmish.Skirmishes

fun ResponseSkirmishesDto.toSkirmishes(): Skirmishes {
    return Skirmishes(
        title = this.title ?: "",
        subtitle = this.subtitle ?: "",
        skirmishes = this.skirmishes.orEmpty().filterNotNull().map { it.toOneSkirmish() }
    )
}

/**
 * A null list gives null rather than an empty list, and null blocks or blocks without skirmishes
 * add no rows. For example, two blocks with 2 and 3 skirmishes produce rows with ids 0 to 4.
 */
fun List<ResponseSkirmishesDto?>?.flattenParticipants(): List<Skirmish>? {
    if (this == null) return null
    val result = mutableListOf<Skirmish>()
    // Unlike toOneSkirmish, time is parsed to an Int here, so non-numeric time becomes 0. A null
    // skirmish entry still produces a row, filled with defaults.
    this.forEach { dto ->
        dto?.skirmishes?.forEach { detail ->
            val skirmish = Skirmish(
                // id is the running index in the flattened result
                id = result.size,
                title = dto.title ?: "",
                subtitle = dto.subtitle ?: "",
                skirmishId = detail?.id ?: "",
                skirmishName = detail?.name ?: "",
                skirmishTime = detail?.time?.toIntOrNull() ?: 0,
                capacity = detail?.capacity?.toIntOrNull() ?: 0,
                place = detail?.place ?: "",
                task = detail?.participants.orEmpty().mapNotNull { it?.toParticipant() }
            )
            // The row is added only after it is built, so its id equals the row count before it.
            result.add(skirmish)
        }
    }
    return result
}

/** One block of get_tournament_skirmishes_v2: a title and its skirmishes, read by toSkirmishes and flattenParticipants. */
data class ResponseSkirmishesDto(
    val title: String? = null,
    val subtitle: String? = null,
    val skirmishes: List<ResponseOneSkirmishDto?>? = null
)
