/*
 * Helpers for building multipart image parts, grouping ParticipantByCoach rows by coach or by
 * category, formatting second counts as minutes and seconds, and taking a file name from response
 * headers. Both grouping methods walk the input once to find each new key, then scan the whole
 * list again to gather the rows for that key. Their work therefore grows with the square of the
 * input size. Category grouping hands the sorting of participants inside each group, and then of
 * the groups, to DtoUtils. Where no file name can be derived, the current time in milliseconds is
 * used in its place.
 */
package md.netinfo.adminapp.data.utils

import md.netinfo.adminapp.data.model.CategoryGroup
import md.netinfo.adminapp.data.model.CompetitionCategory
import md.netinfo.adminapp.data.model.Participant
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.ParticipantByCoach
import md.netinfo.adminapp.data.model.ParticipantGroup
import md.netinfo.adminapp.data.utils.http.PartName
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import dto.DtoUtils
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object ByteEncoder {

    @JvmStatic
    fun encode(byteArray: ByteArray?, partName: PartName): MultipartBody.Part? {
        if (byteArray != null) {
            val requestBody = byteArray.toRequestBody(
                "image/*".toMediaType(),
                0,
                byteArray.size
            )
            return MultipartBody.Part.createFormData(
                partName.name,
                "${System.currentTimeMillis()}.jpg",
                requestBody
            )
        }
        // A null array gives no part at all rather than an empty one.
        return null
    }

    /**
     * Declared inside the object, so this extension can only be called where ByteEncoder is in
     * scope as a receiver.
     */
    fun ByteArray?.toImagePart(partName: PartName): MultipartBody.Part? {
        // Null receiver returns null without calling encode.
        return this?.run { encode(this, partName) }
    }

    /**
     * Метод посортировки спортсменов по тренерам
     */
    @JvmStatic
    fun groupParticipantsByCoach(participantsByCoaches: List<ParticipantByCoach?>?): List<ParticipantGroup>? {
        // Never returns null despite the nullable type; null input yields an empty list.
        val result = mutableListOf<ParticipantGroup>()
        participantsByCoaches?.let { participantsByCoachList->
            val coaches = mutableListOf<Participant>()
            // Each non-null row yields a coach Participant built from its registrar fields.
            // Finding duplicates depends on how Participant implements equals.
            participantsByCoachList.forEach { participantCoach->
                val coach = participantCoach?.run {
                    Participant.ParticipantBuilder().withId(registrarKey).withCountryName(coachCountry)
                        .withName(registrarName).withCoachCountryIso2(coachCountryIso2)
                        .build()
                }
                // Skips null rows and coaches already seen, so each coach is handled once, in
                // order of first appearance.
                if (coach==null || coaches.contains(coach)) {
                    return@forEach
                }
                coaches.add(coach)

                val participants = arrayListOf<Participant2>()
                // Rescans the full list and keeps every row whose registrarKey matches this
                // coach's id, which was set from registrarKey. For example, rows A(r1), B(r2),
                // C(r1) give r1 with [A, C] and then r2 with [B].
                participantsByCoachList.forEach catchParticipants@ { participantByCoach->
                    participantByCoach?.let {
                        if(it.registrarKey!=coach.id){
                            // Labelled return works like continue and moves to the next row.
                            return@catchParticipants
                        }
                        val participant = Participant2.ParticipantBuilder().withClub(it.club).withParticipantId(it.participantId).withParticipantName(it.participantName).withCategoryId(
                            it.categoryId
                        ).withCategoryName(it.categoryName).withCoachId(it.coachId).withIssue(it.issue).withGender(
                            it.gender
                        ).withWeight(it.weight).withHeight(it.height).withCountryName(it.participantCountry).withCountryFull(
                            it.participantCountryFull
                        ).withPhoto(it.photo).withAge(it.age).withBirthday(it.birthday).withCoachCountry(it.coachCountry).withCoachFirstName(
                            it.coachFirstName
                        ).withCoachLastName(it.coachLastName).withCoachFirstName2(it.coachFirstName2).withCoachLastName2(
                            it.coachLastName2
                        ).withCoachName(it.coachName).withParticipantFirstName(it.participantFirstName).withParticipantLastName(
                            it.participantLastName
                        ).withFirstNameInt(it.participantFirstNameInt).withLastNameInt(it.participantLastNameInt).withPatronymic(
                            it.participantPatronymic
                        ).withParticipantCountryFull(it.participantCountryFull).withParticipationsInCategories(
                            it.participationsInCategories
                        ).withQdanName(it.qdanName).withQdan(it.qdanId).withRegion(it.participantRegion).withCity(it.participantCity).withHistory(it.history).withIko(
                            it.iko
                        ).withRegistrarName(it.registrarName).let { builder ->
                            builder.build()
                        }
                        participants.add(participant)
                    }
                }
                // Only coaches with at least one gathered participant become a group.
                if(participants.size>0){
                    val participantGroup = ParticipantGroup(coach, participants)
                    result.add(participantGroup)
                }
            }
        }
        return result
    }

    @JvmStatic
    fun formatDuration(totalSeconds: Int): String? {
        // Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05".
        val min = totalSeconds / 60
        val sec = totalSeconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
    }

    /**
     * Метод для распределения спортсменов по категориям
     */
    @JvmStatic
    fun groupParticipantsByTeam(
        participants: List<ParticipantByCoach>?,
        isLastNameFirst: Boolean
    ): List<CategoryGroup>? {
        // The list of categories already seen, matched by categoryId only. The name from the first
        // row with a given id wins.
        val categoryGroups = mutableListOf<CategoryGroup>()
        val categories = mutableListOf<CompetitionCategory>()
        participants?.let { participantsByCoachList ->
            participantsByCoachList.forEach { participantCoach ->
                val category =
                    CompetitionCategory(participantCoach?.categoryId, participantCoach?.categoryName)
                // Rows with a null categoryId are treated as one category, because null equals
                // null in this comparison.
                if (categories.none { it.categoryId==category.categoryId }) {
                    categories.add(category)

                    val participantsWeightCategories = mutableListOf<Participant2>()
                    // Gathers every row in this category across the full list, whatever its coach.
                    // This copies fewer fields than coach grouping: history, iko, the
                    // international first and last names, participationsInCategories and
                    // countryFull are not set.
                    participantsByCoachList.forEach { participantByCoach ->
                        if (participantByCoach?.categoryId == category.categoryId) {
                            val participant = Participant2.ParticipantBuilder().withParticipantId(
                                participantByCoach?.participantId
                            ).withParticipantName(participantByCoach?.participantName).withCategoryName(
                                participantByCoach?.categoryName
                            ).withCoachId(participantByCoach?.coachId).withCategoryId(
                                participantByCoach?.categoryId
                            ).withIssue(participantByCoach?.issue).withGender(
                                participantByCoach?.gender
                            ).withWeight(participantByCoach?.weight).withHeight(
                                participantByCoach?.height
                            ).withCountryName(participantByCoach?.participantCountry)
                                .withParticipantCountryFull(participantByCoach?.participantCountryFull)
                                .withPhoto(participantByCoach?.photo).withAge(participantByCoach?.age).withBirthday(
                                participantByCoach?.birthday
                            ).withCoachCountry(participantByCoach?.coachCountry)
                                .withCoachFirstName(participantByCoach?.coachFirstName)
                                .withCoachLastName(participantByCoach?.coachLastName).withCoachFirstName2(
                                participantByCoach?.coachFirstName2
                            ).withCoachLastName2(participantByCoach?.coachLastName2)
                                .withCoachName(participantByCoach?.coachName)
                                .withParticipantFirstName(participantByCoach?.participantFirstName).withParticipantLastName(
                                participantByCoach?.participantLastName
                            ).withPatronymic(participantByCoach?.participantPatronymic).withRegistrarName(
                                participantByCoach?.registrarName
                            ).withQdan(participantByCoach?.qdanId).withQdanName(
                                participantByCoach?.qdanName
                            )
                                .withClub(participantByCoach?.club).withRegion(participantByCoach?.participantRegion).withCity(
                                participantByCoach?.participantCity
                            ).build()

                            participantsWeightCategories.add(participant)
                        }
                    }
                    if (participantsWeightCategories.size > 0) {
                        // Passes isLastNameFirst to DtoUtils.sortParticipants2 before the list is
                        // wrapped into a CategoryGroup.
                        DtoUtils.sortParticipants2(participantsWeightCategories, isLastNameFirst)
                        categoryGroups.add(
                            CategoryGroup(
                                category,
                                participantsWeightCategories
                            )
                        )
                    }
                }
            }
        }
        // The final group order comes from DtoUtils.sortCategoriesGroups, not from the input
        // order.
        DtoUtils.sortCategoriesGroups(categoryGroups)
        return categoryGroups
    }

    /**
     * Метод получения имени файла с сервера
     * @param headers - доступ к заголовкам запроса
     */
    @JvmStatic
    fun extractFileName(headers: Headers?): String {
        // With no headers, or no header names, the result is the current millisecond count as
        // text.
        if (headers == null || headers.names()
                .isEmpty()
        ) {
            return System.currentTimeMillis().toString()
        }
        // OkHttp header lookup ignores case, so "Content-Disposition" also matches.
        val contentDisposition: String =
            headers["content-disposition"] ?: return System.currentTimeMillis().toString()
        // Needs a quoted value, so attachment; filename="report.pdf" gives report.pdf. An unquoted
        // filename=report.pdf does not match and falls back. The greedy .* runs to the last quote
        // in the header.
        val regex: Pattern =
            Pattern.compile("(?i)filename=\"(.*)\"")
        val matcher: Matcher = regex.matcher(contentDisposition)
        if (matcher.find()) {
            // Group 1 always takes part once find succeeds; the elvis operator only satisfies the
            // nullable type.
            return matcher.group(1) ?: System.currentTimeMillis().toString()
        }
        return System.currentTimeMillis().toString()
    }
}
