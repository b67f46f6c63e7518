/*
 * Holds one country value in memory; it is null until setCountry runs and is lost when the process
 * ends.
 */
package config

/**
 * The user's country for the current run, set by UserSettingsRepository and sent with each request.
 */
object CountryStore {
    private var current: String? = null

    val country: String?
        get() = current

    fun setCountry(country: String?) {
        current = country
    }
}
