/*
 * Only "1" parses as true; true writes "1", false writes "0".
 */
package helpers

fun String?.parseFlag(): Boolean = this == "1"

fun Boolean.toFlagString(): String = if (this) "1" else "0"
