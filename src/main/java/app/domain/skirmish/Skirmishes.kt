package app.domain.skirmish

/** A block of skirmishes under one title. */
data class Skirmishes(
    val title: String,
    val subtitle: String,
    val skirmishes: List<OneSkirmish>
)
