package kotlin

import kotlin.internal.InlineOnly

@PublishedApi
internal fun a(value: Double): UInt {
    // NaN and non-positive values give 0; values at or above UInt.MAX_VALUE saturate to it.
    return when {
        value.isNaN() -> 0u
        value <= 0u.toDouble() -> 0u
        value >= UInt.MAX_VALUE.toDouble() -> UInt.MAX_VALUE
        // Larger values subtract Int.MAX_VALUE first so toInt cannot saturate, e.g. 3e9 gives
        // 852516353 plus 2147483647.
        value <= Int.MAX_VALUE.toDouble() -> value.toInt().toUInt()
        else -> (value - Int.MAX_VALUE.toDouble()).toInt().toUInt() + Int.MAX_VALUE.toUInt()
    }
}

@PublishedApi
internal fun b(value: Double): ULong {
    return when {
        value.isNaN() -> 0u
        value <= 0uL.toDouble() -> 0u
        value >= ULong.MAX_VALUE.toDouble() -> ULong.MAX_VALUE
        // Strict less-than because Long.MAX_VALUE rounds up to 2^63 as a Double, where toLong
        // would saturate.
        value < Long.MAX_VALUE.toDouble() -> value.toLong().toULong()
        else -> (value - Long.MAX_VALUE.toDouble()).toLong().toULong() + Long.MIN_VALUE.toULong()
    }
}

@PublishedApi @InlineOnly internal inline fun c(value: Float): UInt = a(value.toDouble())
@PublishedApi @InlineOnly internal inline fun d(value: Float): ULong = b(value.toDouble())

// Flipping the sign bit maps unsigned order onto signed order
@PublishedApi
internal fun e(v1: Int, v2: Int): Int = (v1 xor Int.MIN_VALUE).compareTo(v2 xor Int.MIN_VALUE)
@PublishedApi
internal fun f(v1: UInt, v2: UInt): UInt = (v1.toLong() / v2.toLong()).toUInt()
@PublishedApi
internal fun g(v1: UInt, v2: UInt): UInt = (v1.toLong() % v2.toLong()).toUInt()

// Low 31 bits as they are, the top bit counted as 2^31
@PublishedApi
internal fun h(value: Int): Double = (value and Int.MAX_VALUE).toDouble() + (value ushr 31 shl 30).toDouble() * 2
@PublishedApi @InlineOnly internal inline fun i(value: Int): Float = h(value).toFloat()
@PublishedApi @InlineOnly internal inline fun j(value: Int): Long = value.toLong() and 0xFFFF_FFFF
@InlineOnly internal inline fun k(value: Int): String = (value.toLong() and 0xFFFF_FFFF).toString()
@InlineOnly internal inline fun l(value: Int, base: Int): String = t(value.toLong() and 0xFFFF_FFFF, base)
@PublishedApi @InlineOnly internal inline fun m(value: Int): ULong = (value.toLong() and 0xFFFF_FFFF).toULong()

// Flipping the sign bit maps unsigned order onto signed order
@PublishedApi
internal fun n(v1: Long, v2: Long): Int = (v1 xor Long.MIN_VALUE).compareTo(v2 xor Long.MIN_VALUE)

@PublishedApi
internal fun o(v1: ULong, v2: ULong): ULong {
    val dividend = v1.toLong()
    val divisor = v2.toLong()
    // A divisor with the top bit set fits into the dividend at most once
    if (divisor < 0) {
        return if (v1 < v2) 0uL else 1uL
    }
    if (dividend >= 0) {
        return (dividend / divisor).toULong()
    }
    // Divide the halved dividend, then correct the quotient by at most one
    val quotient = ((dividend ushr 1) / divisor) shl 1
    // rem lies in [0, 2 * divisor) and may have the top bit set, so it is compared unsigned.
    val rem = dividend - quotient * divisor
    return (quotient + if (rem.toULong() < divisor.toULong()) 0 else 1).toULong()
}

@PublishedApi
internal fun p(v1: ULong, v2: ULong): ULong {
    val dividend = v1.toLong()
    val divisor = v2.toLong()
    // A divisor with the top bit set fits into the dividend at most once
    if (divisor < 0) {
        return if (v1 < v2) v1 else v1 - v2
    }
    if (dividend >= 0) {
        return (dividend % divisor).toULong()
    }
    // Divide the halved dividend, then correct the remainder by at most one divisor
    val quotient = ((dividend ushr 1) / divisor) shl 1
    val rem = dividend - quotient * divisor
    return (rem - if (rem.toULong() < divisor.toULong()) 0L else divisor).toULong()
}

// High 53 bits scaled by 2^11 plus the low 11 bits
@PublishedApi
internal fun q(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 2047)
@PublishedApi @InlineOnly internal inline fun r(value: Long): Float = q(value).toFloat()
@InlineOnly internal inline fun s(value: Long): String = t(value, 10)

internal fun t(value: Long, base: Int): String {
    if (value >= 0) return value.toString(base)
    val radix = base.toLong()
    // Divide the halved value, then correct quotient and last digit by at most one step
    var quotient = ((value ushr 1) / radix) shl 1
    // For -1 in base 10, quotient 1844674407370955160 and rem 15 become ...161 and 5, giving
    // 18446744073709551615.
    var rem = value - quotient * radix
    if (rem >= radix) {
        rem -= radix
        quotient += 1
    }
    return quotient.toString(base) + rem.toString(base)
}
