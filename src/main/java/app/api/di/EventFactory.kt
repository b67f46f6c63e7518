package app.api.di

import android.content.Context
import domain.core.event.Event2
import java.text.SimpleDateFormat
import java.util.Date

/** Builds the event a new event form starts from. */
object EventFactory {
    /** A new event starting at [now], its start time written with [timeFormat]; every other date is [now] too. */
    fun create(context: Context, now: Date, timeFormat: SimpleDateFormat): Event2 = Event2(
        startDate = now,
        startTime = timeFormat.format(now),
        endDate = now,
        registrationStartDate = now,
        registrationEndDate = now,
        publishDate = now,
        acceptingApplicationForRefereeDate = now,
        commissionStartDate = now,
        calcAgeDate = now,
    )
}
