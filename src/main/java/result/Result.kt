/*
 * Each variant fixes the other type parameter to Nothing, so a Success<T> or an Error<E> fits any
 * Result<T, E>.
 */
package result

/** Outcome of a repository call: Success with optional data, or Error with an optional typed error as its data. */
sealed class Result<out T, out E> {
    data class Success<out T>(val data: T? = null) : Result<T, Nothing>()

    data class Error<out E>(val data: E? = null) : Result<Nothing, E>()
}
