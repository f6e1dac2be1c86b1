/*
 * Turns a Places autocomplete prediction into a Location whose city code packs the place ID and
 * the name together, and splits such codes back apart.
 */
package com.sysato.data.mapper

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.PlaceCode
import com.sysato.data.uimodel.Region

private const val CODE_NAME_DELIMITER = ";"

fun AutocompletePrediction.toLocation() = Location(
    "",
    City(name = getPrimaryText(null).toString(), code = placeId + CODE_NAME_DELIMITER + getPrimaryText(null)),
    Region(null, null),
    Country("", ""),
    null,
    getSecondaryText(null).toString(),
    null,
    null,
    ""
)

fun @receiver:PlaceCode String.toPlaceIdNamePair(): Pair<String?, String?> {
    val parts = split(CODE_NAME_DELIMITER)

    // Missing parts come back null, so "abc" yields ("abc", null) and an empty string yields ("",
    // null).
    return parts.getOrNull(0) to parts.getOrNull(1)
}
