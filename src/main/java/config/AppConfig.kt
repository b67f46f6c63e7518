package config

/**
 * The app's version as the HTTP client sends it.
 */
data class AppConfig(val versionName: String)
