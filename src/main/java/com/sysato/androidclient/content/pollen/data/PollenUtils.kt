/*
 * Turns the raw integer pollen readings of a PollenForecast into PollenValue levels, either for
 * one type or as the highest reading of the day, and checks the forecast's date. Every path to a
 * level ends in getValue, so null, negative or unmatched numbers always become INVALID.
 */
package com.sysato.androidclient.content.pollen.data

import com.sysato.data.uimodel.PollenForecast
import com.sysato.shared.util.isToday
import com.sysato.shared.util.isTomorrow

/**
 * A null pollenType, or any type without a branch here, yields INVALID.
 */
fun getValueForType(pollenType: PollenType?, pollenForecast: PollenForecast): PollenValue {
    return when (pollenType) {
        PollenType.RAGWEED -> getValue(pollenForecast.ragweed)
        PollenType.MUGWORT -> getValue(pollenForecast.mugwort)
        PollenType.BIRCH -> getValue(pollenForecast.birch)
        PollenType.ALDER -> getValue(pollenForecast.alder)
        PollenType.ASH -> getValue(pollenForecast.ash)
        PollenType.GRASS -> getValue(pollenForecast.grass)
        PollenType.HAZELNUT -> getValue(pollenForecast.hazelnut)
        PollenType.RYE -> getValue(pollenForecast.rye)
        else -> PollenValue.INVALID
    }
}

fun getValue(value: Int?): PollenValue = if (value == null || value < 0) {
    PollenValue.INVALID
} else {
    // The entry is matched on its value field, so a non-negative number that no entry carries
    // still gives INVALID.
    PollenValue.entries.firstOrNull { it.value == value } ?: PollenValue.INVALID
}

fun isToday(pollenForecast: PollenForecast): Boolean {
    val date = pollenForecast.date
    // A forecast without a date counts as neither today nor tomorrow.
    return date != null && date.isToday()
}

fun isTomorrow(pollenForecast: PollenForecast): Boolean {
    val date = pollenForecast.date
    return date != null && date.isTomorrow()
}

fun getMaxValue(pollenForecast: PollenForecast): PollenValue = getMaxValueIntern(
    pollenForecast.ragweed,
    pollenForecast.mugwort,
    pollenForecast.birch,
    pollenForecast.alder,
    pollenForecast.ash,
    pollenForecast.grass,
    pollenForecast.hazelnut,
    pollenForecast.rye,
)

/**
 * Nulls are dropped before taking the maximum. Example: ragweed null, birch 2 and grass 3 give
 * getValue(3). If every reading is null, maxOrNull returns null and the result is INVALID.
 */
private fun getMaxValueIntern(vararg values: Int?): PollenValue = getValue(
    values
        .filterNotNull()
        .maxOrNull(),
)
