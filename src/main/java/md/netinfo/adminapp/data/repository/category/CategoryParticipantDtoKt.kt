/*
 * Maps participant data between three shapes: network ParticipantDto into the domain
 * CategoryParticipant, and CategoryParticipant into the Participant2 model through its builder.
 * The first mapping replaces every missing or unparsable value with a default, so the domain
 * object holds no nulls. The second mapping turns the numeric fields back into strings.
 */
package md.netinfo.adminapp.data.repository.category

import md.netinfo.adminapp.data.model.Participant2
import domain.CategoryParticipant

fun ParticipantDto.toCategoryParticipant(): CategoryParticipant = CategoryParticipant(
        id?.toIntOrNull() ?: participantId?.toIntOrNull() ?: 0,
        firstName ?: participantFirstName ?: "",
        lastName ?: participantLastName ?: "",
        participantName ?: patronymic ?: "",
        birthday ?: "",
        club ?: "",
        region ?: "",
        sportRank ?: "",
        photo ?: "",
        participantNumber ?: "",
        categoryName ?: "",
        iko ?: "",
        registrarName ?: "",
        height?.toIntOrNull() ?: 0,
        history ?: "",
        qdan ?: "",
        qdanName ?: qdanFallback ?: "",
        age?.toIntOrNull() ?: 0,
        weight?.toFloatOrNull() ?: 0f,
        countryId?.toIntOrNull() ?: 0,
        city ?: "",
        coachName ?: "",
        coachId?.toIntOrNull() ?: 0,
        teamId?.toIntOrNull() ?: 0
)

fun List<CategoryParticipant>.toParticipantModels(): List<Participant2> = map { it.toParticipantModel() }

/**
 * Defaults from the DTO mapping do not come back as blanks: a missing id or age reappears as "0"
 * and a missing weight as "0.0".
 */
fun CategoryParticipant.toParticipantModel(): Participant2 {
    return Participant2.ParticipantBuilder()
            .withParticipantId(id.toString())
            .withParticipantName(participantName)
            .withParticipantFirstName(firstName)
            .withParticipantLastName(lastName)
            .withBirthday(birthday)
            .withCategoryName(categoryName)
            .withPhoto(photo)
            .withClub(club)
            .withRegion(region)
            .withCity(city)
            .withIko(iko)
            .withHistory(history)
            .withSportRank(sportRank)
            .withCoachId(coachId.toString())
            .withCoachName(coachName)
            .withRegistrarName(registrarName)
            .withParticipantNumber(participantNumber)
            .withAge(age.toString())
            .withWeight(weight.toString())
            .withHeight(height.toString())
            .withQdan(qdan)
            .withQdanName(qdanName)
            .withCountryId(countryId.toString())
            .withTeamId(teamId.toString())
            .build()
}
