package md.netinfo.adminapp.compose.guest.tatamis

/** Applies the selector to the list element at the given index; the result may be null. */
internal class KeyLookupLambda<T>(
    private val selector: (T) -> Any?,
    private val list: List<T>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws. A null from the selector is returned as is.
     */
    fun keyAt(index: Int): Any? = selector(list[index])

    override fun invoke(index: Int): Any? = keyAt(index)
}
