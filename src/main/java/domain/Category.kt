package domain

import java.io.Serializable

/** A category of the categories list (get_categories), as the category screens show and edit it. */
data class Category(
    val id: Int = -1,
    val name: String = "",
    val description: String = "",
    val image: String = "",
    val imageUrl: String = "",
    val type: String = "",
    val minGuests: Int = 0,
    val maxGuests: Int = Int.MAX_VALUE,
    val minWeight: Float = 0f,
    val maxWeight: Float = Float.MAX_VALUE,
    val level: Int = -1,
    val symbol: String = "",
    val title: String = "",
    val isActive: Boolean = false,
    val note: String = "",
    val position: Int = 0,
    val minPlayers: Int = 0,
    val maxPlayers: Int = 0,
    val priority: Int = 0,
    val plusName: String = "",
    val typeId: Int = -1,
    val typeName: String = "",
    val gender: String = "",
    val ageFrom: Int = 0,
    val ageTo: Int = Int.MAX_VALUE,
    val weight: Float = 0f
) : Serializable
