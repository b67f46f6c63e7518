package md.netinfo.adminapp.utils

import android.content.Context
import md.netinfo.adminapp.R

/**
 * Returns the caption at the same position as this code, or null if the code is unknown.
 */
fun String?.findByCode(context: Context): String? {
    if(this == null) {
        return null
    }
    // The two arrays are matched by position, so they must keep the same length and order.
    val countryCodes = context.resources.getStringArray(R.array.country_codes)
    val countryCaptions = context.resources.getStringArray(R.array.country_captions)
    // Exact, case-sensitive match; only the first matching code is used.
    var index = countryCodes.indexOf(this)
    if(index >= 0) {
        return countryCaptions[index]
    }
    return null
}

/**
 * Returns the code at the same position as this caption (compared upper-cased), or null if not found.
 */
fun String?.findByLabel(context: Context): String? {
    if(this == null) {
        return null
    }
    val countryCodes = context.resources.getStringArray(R.array.country_codes)
    val countryCaptions = context.resources.getStringArray(R.array.country_captions)
    // Only the input is upper-cased, so captions must be stored in upper case to be found.
    val index = countryCaptions.indexOf(this.uppercase())
    if(index >= 0) {
        return countryCodes[index]
    }
    return null
}
