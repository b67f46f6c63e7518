/*
 * Replaces the first equal element in place; lists lacking old stay unchanged.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

fun <E> MutableList<E>.replace(old: E, new: E): MutableList<E> {
    val idx = this.indexOf(old)
    if (idx == -1) return this
    this.removeAt(idx)
    this.add(idx, new)
    return this
}
