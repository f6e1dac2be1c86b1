/*
 * Fills an InfoItem title's {startTime} and {endTime} placeholders with times formatted for the
 * device's 12- or 24-hour setting.
 */
@file:JvmName("InfoItemKt")

package com.sysato.data.uimodel

import com.sysato.shared.util.toTimeString

fun InfoItem.replaceTimePlaceholders(
    is24HourFormat: Boolean
): String {

    val startTime = times?.firstOrNull { it.key == "startTime" }?.value?.toTimeString(
        isDevice24HoursFormat = is24HourFormat
    )

    val endTime = times?.firstOrNull { it.key == "endTime" }?.value?.toTimeString(
        isDevice24HoursFormat = is24HourFormat
    )

    // With duplicate keys the first wins; a missing key or null times blanks its placeholder.
    return title
        .replace("{startTime}", startTime.orEmpty())
        .replace("{endTime}", endTime.orEmpty())
}
