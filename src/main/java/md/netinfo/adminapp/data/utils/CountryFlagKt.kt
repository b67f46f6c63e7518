/*
 * Turns countries found through Countries into flag emoji made of two regional indicator symbols.
 * It logs and returns an empty string when the code is not two characters or the country is null.
 */
package md.netinfo.adminapp.data.utils

import android.util.Log
import md.netinfo.adminapp.data.model.Country

fun String.getFlagByName(): String{
    return Countries.findById(this)?.iso2.toFlagEmoji()
}

fun String.getFlagByCode(): String{
    return Countries.findById(this).formatCountry()
}

fun String?.toFlagEmoji(): String{
    if (this != null && this.length == 2) {
        // Shifts each letter from 'A' into the regional indicator range that starts at U+1F1E6.
        // For example, "MD" gives U+1F1F2 and U+1F1E9.
        val firstLetter = Character.codePointAt(this, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(this, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }else{
        Log.e("Country", "getFlag(): param must be alpha-2 code!")
    }
    return ""
}

fun Country?.formatCountry():String {
    if(this==null) {
        Log.wtf("Country","can't apply method to null")
        return ""
    }
    val flag = iso2.toFlagEmoji()
    return "$flag $localizedName"
}
