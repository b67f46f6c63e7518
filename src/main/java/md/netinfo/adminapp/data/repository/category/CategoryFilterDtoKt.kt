/*
 * Converts a CategoryFilter into a CategoryFilterDto by turning each optional list into a JSON
 * array string with Gson, for example ids 3 and 7 become "[3,7]". A null list stays null in the
 * DTO, while an empty list becomes "[]". The query value is passed through unchanged.
 */
package md.netinfo.adminapp.data.repository.category

import com.google.gson.JsonArray
import domain.CategoryFilter

fun CategoryFilter.toFilterDto(): CategoryFilterDto {
    val categoryIds = categoryIds?.let { ids ->
        val jsonArray = JsonArray()
        ids.forEach {
            jsonArray.add(it)
        }
        jsonArray.toString()
    }
    val categoryNames = categoryNames?.let { ids ->
        val jsonArray = JsonArray()
        ids.forEach {
            jsonArray.add(it)
        }
        jsonArray.toString()
    }
    val categoryTypes = categoryTypes?.let { types ->
        val jsonArray = JsonArray()
        types.forEach {
            jsonArray.add(it)
        }
        jsonArray.toString()
    }
    // When both flags are true or both are false, the result is "[]", which differs from the null
    // produced when the flags pair itself is absent.
    val flags = flags?.let { flags ->
        val jsonArray = JsonArray()
        // Exactly one flag set selects 1 or 0; otherwise the array stays empty
        if (flags.first && !flags.second) {
            jsonArray.add(1)
        } else if (!flags.first && flags.second) {
            jsonArray.add(0)
        }
        jsonArray.toString()
    }
    val tags = tags?.let { tgs ->
        val jsonArray = JsonArray()
        tgs.forEach {
            jsonArray.add(it)
        }
        jsonArray.toString()
    }
    return CategoryFilterDto(categoryIds, categoryNames, categoryTypes, flags, tags, query)
}
