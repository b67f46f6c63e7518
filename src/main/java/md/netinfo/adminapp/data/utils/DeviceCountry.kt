/*
 * Reads the device country code from the application's resource configuration. It uses the first
 * locale in the list on API 24 and later, and the single legacy locale on older versions.
 */
package md.netinfo.adminapp.data.utils

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * The private constructor leaves the companion method as the only entry point.
 */
class DeviceCountry private constructor() {
    companion object {
        fun getDeviceCountry(context: Context):String {
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.applicationContext.resources.configuration.locales.get(0).country
            } else {
                context.applicationContext.resources.configuration.locale.country
            }
            // Locale.ROOT keeps the uppercasing independent of device language. The result is
            // empty when the locale has no country.
            return country.uppercase(Locale.ROOT)
        }
    }
}
