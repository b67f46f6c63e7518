package md.netinfo.adminapp.data.repository.category

/** A CategoryFilter as the query of get_categories: each list a JSON array text, null when unset. */
data class CategoryFilterDto(
    val categoryIds: String?,
    val categoryNames: String?,
    val categoryTypes: String?,
    val flags: String?,
    val tags: String?,
    val query: String?
)
