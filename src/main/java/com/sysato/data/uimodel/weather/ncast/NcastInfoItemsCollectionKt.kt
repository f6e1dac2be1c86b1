/*
 * Fills the {startTime} and {endTime} placeholders in an item's title with its keyed times,
 * formatted according to the 24-hour flag.
 */
@file:JvmName("NcastInfoItemsCollectionKt")

package com.sysato.data.uimodel.weather.ncast

import com.sysato.shared.util.toTimeString

fun NcastInfoItemsCollection.replaceTimePlaceholders(is24HourFormat: Boolean): String {
    val startTime = times?.firstOrNull { it.key == "startTime" }?.value?.toTimeString(is24HourFormat)
    val endTime = times?.firstOrNull { it.key == "endTime" }?.value?.toTimeString(is24HourFormat)

    // A missing time removes its placeholder entirely, leaving no braces in the returned text.
    return title
        .replace(oldValue = "{startTime}", newValue = startTime ?: "")
        .replace(oldValue = "{endTime}", newValue = endTime ?: "")
}
