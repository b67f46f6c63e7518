package md.netinfo.adminapp.utils

/** A checkable filter entry: key, shown label, checked flag, sort order and the values it keeps (gender codes). */
data class FilterItem @JvmOverloads constructor(
    val id: String,
    val label: String,
    var isChecked: Boolean = false,
    val order: Int = 0,
    val values: List<Int> = emptyList(),
) {
    /** An item without values is the default one, which restricts nothing. */
    fun isDefaultValue(): Boolean = values.isEmpty()
}
