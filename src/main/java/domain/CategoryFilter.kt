package domain

/**
 * The filter of the categories list; null parts are not sent. flags is the (owner, system) pair
 * of checkboxes.
 */
data class CategoryFilter(
    val categoryIds: List<Int>? = null,
    val categoryNames: List<String>? = null,
    val categoryTypes: List<String>? = null,
    val flags: Pair<Boolean, Boolean>? = null,
    val tags: List<String>? = null,
    val query: String? = null
)
