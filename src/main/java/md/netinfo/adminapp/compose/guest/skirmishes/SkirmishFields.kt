package md.netinfo.adminapp.compose.guest.skirmishes

import app.domain.skirmish.Skirmish
import app.domain.skirmish.SkirmishTask

// How the skirmishes tab reads a skirmish of get_tournament_skirmishes_v2: the block title is the
// category, the block subtitle the category type, the place the tatami, and the participants its
// tasks.

/** The participants of the skirmish. */
internal val Skirmish.tasks: List<SkirmishTask> get() = task

/** The skirmish's own name. */
internal val Skirmish.name: String get() = skirmishName

/** The tatami the skirmish is fought on. */
internal val Skirmish.taltelorId: String get() = place

/** The category type id (the block subtitle); null when it is not a number. */
internal val Skirmish.categoryTypeId: Int? get() = subtitle.toIntOrNull()

/** The category of the skirmish: the reply names it only (the block title), so the name is its key. */
internal val Skirmish.categoryId: String get() = title

/** The category name (the block title). */
internal val Skirmish.categoryName: String get() = title

/** The time slot of the skirmish. */
internal val Skirmish.timeId: String get() = skirmishTime.toString()

/** The order of the skirmish in the reply. */
internal val Skirmish.sortKey: Int get() = id

/** A participant's full name. */
internal val SkirmishTask.name: String get() = "$firstName $lastName".trim()

/** The note on a participant's result. */
internal val SkirmishTask.description: String get() = note
