/*
 * Lets a round page move its host screen one round back or forward.
 */
package md.netinfo.adminapp.utils

/** A screen that pages through the rounds of a bracket, asked by a round page's arrows. */
interface RoundNavigator {
    fun goToPreviousRound()

    fun goToNextRound()
}
