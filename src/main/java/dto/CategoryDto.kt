package dto

import md.netinfo.adminapp.data.repository.category.ParticipantDto

/**
 * One category of get_categories (filtered list, read as a Category by app.data.category) or of
 * get_participants_by_tournament_categories (with its participants, read as CategoryDetails).
 * Numbers, times (ms) and flags are text.
 */
data class CategoryDto(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val imageUrl: String? = null,
    val type: String? = null,
    val minGuests: String? = null,
    val maxGuests: String? = null,
    val minWeight: String? = null,
    val maxWeight: String? = null,
    val level: String? = null,
    val symbol: String? = null,
    val title: String? = null,
    val active: String? = null,
    val note: String? = null,
    val position: String? = null,
    val minPlayers: String? = null,
    val maxPlayers: String? = null,
    val priority: String? = null,
    val categoryTypeId: String? = null,
    val categoryTypeName: String? = null,
    val genderId: String? = null,
    val gender: String? = null,
    val ageFrom: String? = null,
    val ageTo: String? = null,
    val weightFrom: String? = null,
    val weightTo: String? = null,
    val time1: String? = null,
    val time2: String? = null,
    val time3: String? = null,
    val time4: String? = null,
    val isOwner: String? = null,
    val stage: String? = null,
    val location: String? = null,
    val taltelor: String? = null,
    val participants: List<ParticipantDto?>? = null,
    val namePlus: String? = null
)
