/*
 * Builds a week of PollenDate entries for previews, once on first access. It starts from the
 * current UTC time, steps one day at a time and marks only the first entry as the current day.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen.preview

import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDate
import com.sysato.shared.util.toCustomDateTimeString
import com.sysato.shared.util.toDayOfWeekString
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

val daysPreview by lazy {
    val timeZoneUtc = ZoneId.of("UTC")
    val daysList = mutableListOf<OffsetDateTime>()

    repeat(7) {
        val dayTime = OffsetDateTime.now(timeZoneUtc).plusDays(it.toLong())
        daysList += dayTime
    }
    daysList.mapIndexed { index, dayTime ->
        PollenDate(
            text = dayTime.toCustomDateTimeString("dd"),
            weekDayName = dayTime.toDayOfWeekString(true),
            isCurrentDay = index == 0
        )
    }
}
