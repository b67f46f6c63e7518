/*
 * Holds one tournament, with a default for every field so that either source can fill in only what
 * it knows. The init block then pairs title with name and date with startDate, and read-only
 * getters give screens derived names and flags. The class is java.io.Serializable so it can travel
 * in extras, and it is kotlinx-serializable for typed navigation routes; the latter annotation is
 * imported under an alias because both are named Serializable. Most missing values are empty
 * strings rather than nulls; location, contactEmail and isDateHidden are the nullable exceptions.
 */
package tournament

import domain.core.tournament.EventType
import java.io.Serializable
import kotlinx.serialization.Serializable as RouteSerializable

/**
 * A tournament as the screens show it, built from get_tournaments (TournamentDtoKt) or from an
 * event (EventModelKt); the sim* flags are the "1"/"0" flags of the tournament reply.
 * Also the typed route of the guest tournament page.
 */
@RouteSerializable
data class Tournament2(
    var title: String = "",
    val description: String = "",
    var date: String = "",
    val location: String? = null,
    val endDate: String = "",
    val registrationDeadline: String = "",
    val category: String = "",
    val imageUrl: String = "",
    val color: String = "",
    val shortName: String = "",
    val organizer: String = "",
    val participantCount: String = "",
    val phone: String = "",
    val notes: String = "",
    val region: String = "",
    val ageRequirement: String = "",
    val skillLevel: String = "",
    val price: String = "",
    val address: String = "",
    val contactPerson: String = "",
    val contactEmail: String? = null,
    val websiteUrl: String = "",
    val id: String = "",
    var name: String = "",
    val email: String = "",
    val city: String = "",
    var startDate: String = "",
    val dateStatus: String = "",
    val venue: String = "",
    val website: String = "",
    val logo: String = "",
    val rules: String = "",
    val level: String = "",
    val ageGroup: String = "",
    val format: String = "",
    val contact: String = "",
    val eventType: EventType = EventType.NONE,
    val simPub: Boolean = false,
    val simAct: Boolean = false,
    val simAn: Boolean = false,
    val simFree: Boolean = false,
    val simReq: Boolean = false,
    val simRat: Boolean = false,
    val simTea: Boolean = false,
    val simOnL: Boolean = false,
    val simWeig: Boolean = false,
    val simDraw: Boolean = false,
    val simMed: Boolean = false,
    val simPay: Boolean = false,
    val simLo: Boolean = false,
    val simFi: Boolean = false,
    val simArch: Boolean = false,
    val simVis: Boolean = false,
    val isPublished: Boolean = false,
    val isFeatured: Boolean = false,
    val isOpen: Boolean = false,
    val isPrivate: Boolean = false,
    val hasWaitingList: Boolean = false,
    val allowRegistration: Boolean = false,
    val isCancelled: Boolean = false,
    val isDraft: Boolean = false,
    val requireApproval: Boolean = false,
    val isOnline: Boolean = false,
    val isPaid: Boolean = false,
    val hasTickets: Boolean = false,
    val isArchived: Boolean = false,
    val isHidden: Boolean = false,
    val isPinned: Boolean = false,
    val isRecurring: Boolean = false,
    val imagePath: String = "",
    val organization: String = "",
    val tournamentClass: String = "",
    val sponsor: String = "",
    val remark: String = "",
    val displayStartDateTime: String = "",
    val displayEndDateTime: String = "",
    val entryStartDateTime: String = "",
    val entryEndDateTime: String = "",
    val isDateHidden: Boolean? = null,
    val isNational: Boolean = false,
    val showBeltGrade: Boolean = false,
    val showSchool: Boolean = false,
    val showTeamName: Boolean = false,
    val showAsbjGroup: Boolean = false,
    val countryIso3: String = "",
    val postalCode: String = "",
    val isOwner: Boolean = false,
    val isFirstNameHidden: Boolean = false,
    val isLastNameHidden: Boolean = false,
    val isPhoneVisible: Boolean = true,
    val isHeightVisible: Boolean = true,
    val weight: String = "",
    val isLastNameFirst: Boolean = false,
    val isCountryHidden: Boolean = false,
    val isIkoVisible: Boolean = true,
    val isBirthDateVisible: Boolean = true
) : Serializable {

    // Runs after every constructor value is set. Given only name = "Cup", title becomes "Cup" and
    // name stays "Cup". When both are given, neither changes. When both are empty, both stay
    // empty. date and startDate pair up the same way.
    init {
        // The title is the name and the date the start date: the event mapper fills title and date,
        // the tournament reply's mapper name and startDate, and both names answer either way.
        title = title.ifEmpty { name }
        name = name.ifEmpty { title }
        // These four properties are var and are rewritten here, so equals, hashCode, toString and
        // copy all see the filled-in values rather than the ones passed in.
        date = date.ifEmpty { startDate }
        startDate = startDate.ifEmpty { date }
    }

    /** Whether a list shows this row as selected; set by the screen, not by the reply. */
    var isSelected: Boolean = false

    /** The logo of the tournament reply, else the event's image. */
    val logoUrl: String
        get() = logo.ifEmpty { imageUrl }

    // An alias of shortName; it is empty when the source gave none.
    val subtitle: String
        get() = shortName

    /** The age group of the tournament reply, else the event's age requirement. */
    val age: String
        get() = ageGroup.ifEmpty { ageRequirement }

    // Returns dateStatus as given, without parsing it.
    val status: String
        get() = dateStatus

    // location is the one nullable field behind these getters, and orEmpty turns a null location
    // into an empty string for display.
    val countryName: String
        get() = location.orEmpty()

    // An alias of notes.
    val extraInfo: String
        get() = notes

    /** Tournaments with a weigh-in show the participants' weight. */
    val isWeightVisible: Boolean
        get() = simWeig

    // Returns the event type as given; it stays EventType.NONE when the source set none.
    val type: EventType
        get() = eventType

    // Locking follows simLo.
    val isLocked: Boolean
        get() = simLo

    // The inverse of simTea: a tournament built without the flag counts as individual.
    val isIndividual: Boolean
        get() = !simTea

    // The inverse of simReq: with the default false, registration reads as closed, so a tournament
    // built without the flag shows as closed.
    val isRegistrationClosed: Boolean
        get() = !simReq

    // Reads simFi directly.
    fun isFinished(): Boolean = simFi

    // Reads simTea directly, so it always gives the opposite of isIndividual.
    fun isTeamCompetition(): Boolean = simTea
}
