/*
 * The reasons removeCategory returns instead of success.
 */
package domain

/** Why a category could not be removed. */
enum class CategoryError {
    INSUFFICIENT_RIGHTS,
    CATEGORY_NOT_FOUND
}
