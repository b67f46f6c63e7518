/*
 * Parses a bundled JSON list once and searches it linearly by id.
 */
package md.netinfo.adminapp.data.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import md.netinfo.adminapp.data.model.Country

/** The countries the app offers, read at first use from countries.json shipped beside this class. */
object Countries {

    @JvmStatic
    val countries: List<Country> by lazy {
        // The relative name resolves in this class's package. A missing file throws
        // NullPointerException at first use, and lazy then retries on the next access.
        Countries::class.java.getResourceAsStream("countries.json")!!.reader().use {
            Gson().fromJson<List<Country>>(it, object : TypeToken<List<Country>>() {}.type)
        }
    }

    /** The country with this server id, or null. */
    @JvmStatic
    fun findById(id: String?): Country? = countries.firstOrNull { it.id == id }
}
