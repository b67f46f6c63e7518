/*
 * Converts a page of participant records into CoachDetails, and CoachDetails back into a
 * Participant2 made through its builder. On the way in, absent text fields become empty strings
 * and an unparsable age or weight becomes zero. On the way back, age and weight are turned into
 * strings again. Category lists go through toCategoryDtos on the way in and toCategoryModels on
 * the way out, so a full round trip keeps only the category names.
 */
package app.data.participants

import participant.CategoryDto
import participant.CoachDetails
import md.netinfo.adminapp.data.model.CompetitionCategory
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.ParticipantPage

/**
 * Maps each entry of data in order, giving one CoachDetails per entry. Each entry must carry
 * firstName or participantFirstName, and lastName or participantLastName, because the fallback is
 * forced non-null. An age of "12a" gives 0, and a weight of "62.5" gives 62.5F.
 */
fun ParticipantPage.toParticipants(): List<CoachDetails> {
    return data.map { dto ->
        CoachDetails(
            coachName = dto.coachName.orEmpty(),
            registrarName = dto.registrarName.orEmpty(),
            club = dto.club.orEmpty(),
            participantId = dto.participantIdOrId ?: dto.id.orEmpty(),
            participantName = dto.displayName.orEmpty(),
            participantFirstName = dto.firstName ?: dto.participantFirstName!!,
            participantLastName = dto.lastName ?: dto.participantLastName!!,
            gender = dto.gender.orEmpty(),
            age = dto.age.toIntOrNull() ?: 0,
            weight = dto.weight.toFloatOrNull() ?: 0F,
            height = dto.height.orEmpty(),
            birthday = dto.birthday.orEmpty(),
            qdan = dto.qdan.orEmpty(),
            iko = dto.iko.orEmpty(),
            photo = dto.photo.orEmpty(),
            issue = dto.issue.orEmpty(),
            country = dto.countryIdOrCoachCountryId.orEmpty(),
            categoryName = dto.categoryName.orEmpty(),
            categoryId = dto.categoryId.orEmpty(),
            participationsInCategories = dto.participationsInCategories.orEmpty(),
            categoriesInfo = dto.categoriesInfo.toCategoryDtos(),
            history = dto.history.orEmpty(),
            cityRegistrar = dto.cityOrParticipantCity.orEmpty(),
            participantCity = dto.participantCity.orEmpty(),
            regionRegistrar = dto.regionOrParticipantRegion.orEmpty(),
            sportRank = dto.sportRankAsInt?.toString().orEmpty()
        )
    }
}

/**
 * Issue, category name and id, participationsInCategories, participantCity and sportRank are not
 * passed to the builder, and region and city are taken from the registrar fields. A weight of 70F
 * is passed as "70.0", and an age that defaulted to 0 is passed as "0".
 */
fun CoachDetails.toParticipantModel(): Participant2 {
    val participant = Participant2.ParticipantBuilder()
        .withParticipantId(this.participantId)
        .withParticipantName(this.participantName)
        .withParticipantFirstName(this.participantFirstName)
        .withParticipantLastName(this.participantLastName)
        .withBirthday(this.birthday)
        .withGender(this.gender)
        .withPhoto(this.photo)
        .withClub(this.club)
        .withRegion(this.regionRegistrar)
        .withCity(this.cityRegistrar)
        .withIko(this.iko)
        .withHistory(this.history)
        .withCoachName(this.coachName)
        .withAge(this.age.toString())
        .withWeight(this.weight.toString())
        .withHeight(this.height)
        .withQdan(this.qdan)
        .withCountryId(this.country)
        .withRegistrarName(this.registrarName)
        .withCategoriesInfo(this.categoriesInfo.toCategoryModels())
        .build()
    return participant
}

/**
 * Only the name survives, so passing categories through toCategoryDtos and back drops the id,
 * type, team and taltelor fields.
 */
fun List<CategoryDto>.toCategoryModels(): List<CompetitionCategory> {
    val list = this.map {
        // The category id is left empty.
        CompetitionCategory(
            "",
            it.categoryName)
    }
    return list
}

/**
 * Copies all six fields unchanged, giving one CategoryDto per category in the same order.
 */
fun List<CompetitionCategory>.toCategoryDtos(): List<CategoryDto> {
    val list = this.map {
        CategoryDto(
            categoryId = it.categoryId,
            categoryName = it.categoryName,
            categoryTypeId = it.categoryTypeId,
            teamId = it.teamId,
            categoryTaltelorId = it.categoryTaltelorId,
            categoryTaltelorName = it.categoryTaltelorName)
    }
    return list
}
