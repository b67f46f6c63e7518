/*
 * Ordinal 0 is the active list and ordinal 1 is the archive.
 */
package md.netinfo.adminapp.compose.athletes

/** The two lists of the athletes screen: active athletes and archived ones. */
enum class AthletesTab {
    TAB_ATHLETES,
    TAB_ARCHIVED_ATHLETES
}
