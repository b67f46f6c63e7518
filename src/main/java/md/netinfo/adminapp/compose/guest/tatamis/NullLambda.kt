package md.netinfo.adminapp.compose.guest.tatamis

/** Content type lambda for lazy list items that always yields null. */
internal object NullLambda : (Any?) -> Nothing? {
    /**
     * Returning null for every item gives all items the same content type.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? = null
}
