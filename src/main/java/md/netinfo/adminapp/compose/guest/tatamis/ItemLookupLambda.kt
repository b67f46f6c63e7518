package md.netinfo.adminapp.compose.guest.tatamis

/** Applies the selector to the list element at the given index; the result is never null. */
internal class ItemLookupLambda<T>(
    private val selector: (T) -> Any,
    private val list: List<T>,
) : (Int) -> Any {
    /**
     * The index must be within list bounds, or list[index] throws IndexOutOfBoundsException.
     */
    fun itemAt(index: Int): Any = selector(list[index])

    override fun invoke(index: Int): Any = itemAt(index)
}
