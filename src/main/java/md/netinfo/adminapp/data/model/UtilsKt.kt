/*
 * Converts categories in both directions between Category2 and the all-string CompetitionCategory.
 * Numbers and the owner flag become text on the way out and are parsed back with defaults on the
 * way in.
 */
package md.netinfo.adminapp.data.model

import domain.Category2

// Category2 -> CompetitionCategory
fun List<Category2>.toDtoList(): List<CompetitionCategory> =
    map { it.toDto() }

/**
 * Arguments are positional, so their order must match CompetitionCategory's constructor. For
 * example, weightTo 52.5f gives "52.5", and isOwner gives "1" or "0".
 */
fun Category2.toDto(): CompetitionCategory = CompetitionCategory(
    categoryId,
    categoryName,
    gender,
    ageFrom.toString(),
    ageTo.toString(),
    weightFrom.toString(),
    weightTo.toString(),
    categoryTypeId,
    categoryTypeName,
    if (isOwner) "1" else "0",
    teamId,
    groupId,
    groupName
)

// CompetitionCategory -> Category2
fun List<CompetitionCategory?>.toDomainList(): List<Category2> =
    mapNotNull { it?.toDomain() }

/**
 * Missing or unparsable numbers fall back to wide bounds: an ageTo of "abc" becomes 99 and a null
 * weightFrom becomes 0f. isOwner is true only for "1".
 */
fun CompetitionCategory.toDomain(): Category2 = Category2(
    categoryId   = categoryId.orEmpty(),
    categoryName = categoryName.orEmpty(),
    categoryTypeId = categoryTypeId.orEmpty(),
    categoryTypeName = categoryTypeName.orEmpty(),
    gender       = gender.orEmpty(),
    ageFrom      = ageFrom?.toIntOrNull() ?: 0,
    ageTo        = ageTo?.toIntOrNull()   ?: 99,
    weightFrom   = weightFrom?.toFloatOrNull() ?: 0f,
    weightTo     = weightTo?.toFloatOrNull()   ?: 99f,
    groupName = groupName.orEmpty(),
    groupId = groupId.orEmpty(),
    isOwner = "1" == isOwner,
    teamId = teamId.orEmpty(),
    taltelorName = categoryTaltelorName.orEmpty()
)
