package model

/** A weight option of a category; enabled when the server flags it. */
data class CategoryWeight(
    val enabled: Boolean,
    val value: Int,
    val label: String
)
