package result

import java.io.Serializable

/** Carries a list through an intent extra, e.g. the categories AssignCategoryActivity hands back. */
class ListHolder<T>(val items: List<T>) : Serializable
