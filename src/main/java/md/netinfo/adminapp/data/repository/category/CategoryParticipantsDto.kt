/*
 * Converts nullable category DTOs into CategoryDetails domain objects, replacing missing or
 * unparsable fields with defaults instead of failing. Numbers are parsed leniently, the four time
 * fields go through formatDuration, and nested participants are mapped with null entries dropped.
 */
package md.netinfo.adminapp.data.repository.category

import domain.CategoryDetails
import dto.CategoryDto

/**
 * Null entries are skipped, so the result can be shorter than the input list.
 */
fun List<CategoryDto?>.toCategories(): List<CategoryDetails> = this.mapNotNull { it?.toCategory() }

fun CategoryDto.toCategory(): CategoryDetails {
    // Missing upper bounds default to the widest value (ageTo Int.MAX_VALUE, weightTo
    // Float.MAX_VALUE), a missing id becomes -1, and isOwner is true only for the exact string
    // "1".
    return CategoryDetails(
        id = this.id?.toIntOrNull() ?: -1,
        name = this.name.orEmpty(),
        categoryTypeId = this.categoryTypeId?.toIntOrNull() ?: 0,
        categoryTypeName = this.categoryTypeName.orEmpty(),
        genderId = this.genderId?.toIntOrNull() ?: 0,
        gender = this.gender.orEmpty(),
        ageFrom = this.ageFrom?.toIntOrNull() ?: 0,
        ageTo = this.ageTo?.toIntOrNull() ?: Int.MAX_VALUE,
        weightFrom = this.weightFrom?.toFloatOrNull() ?: 0f,
        weightTo = this.weightTo?.toFloatOrNull() ?: Float.MAX_VALUE,
        time1 = this.time1?.toLongOrNull().formatDuration(),
        time2 = this.time2?.toLongOrNull().formatDuration(),
        time3 = this.time3?.toLongOrNull().formatDuration(),
        time4 = this.time4?.toLongOrNull().formatDuration(),
        description = this.description.orEmpty(),
        isOwner = this.isOwner == "1",
        stage = this.stage.orEmpty(),
        location = this.location.orEmpty(),
        taltelor = this.taltelor.orEmpty(),
        participants = this.participants.orEmpty().mapNotNull { it?.toCategoryParticipant() },
    )
}

// Formats a duration in milliseconds as minutes:seconds
fun Long?.formatDuration(): String {
    // Null counts as zero and sub-second remainders are truncated, so 125500 ms gives 125 s and
    // prints as 02:05.
    val totalSeconds = (this ?: 0) / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}
