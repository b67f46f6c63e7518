package md.netinfo.adminapp.data.utils

import android.content.Context
import dto.CountryProvider

/** Helpers of the data layer. */
object DataUtils {
    /** A key that tells the logged-in users apart without holding their token. */
    @JvmStatic
    fun getUserKey(context: Context): String = CountryProvider.getToken(context).orEmpty().hashCode().toString()
}
