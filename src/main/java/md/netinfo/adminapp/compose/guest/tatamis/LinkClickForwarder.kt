package md.netinfo.adminapp.compose.guest.tatamis

/** Passes a clicked link on to the given callback. */
internal class LinkClickForwarder(private val target: (String) -> Unit) : (String) -> Unit {
    /**
     * Forwards the link unchanged, with no filtering or checks.
     */
    fun onLink(link: String) {
        target(link)
    }

    override fun invoke(link: String) = onLink(link)
}
