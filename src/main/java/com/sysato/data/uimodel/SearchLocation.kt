/*
 * Holds one place found by a search, with every field nullable; the pollen, warning-region and
 * autosuggest fields are vars and can be reassigned after construction.
 */
package com.sysato.data.uimodel

import android.location.Location

data class SearchLocation(
    val zipCode: String?,
    val city: City?,
    val region: Region?,
    val country: Country?,
    val coordinates: Location?,
    val details: String?,
    val timezone: String?,
    val slug: String?,
    var pollenRegionId: String?,
    var pollenRegionName: String?,
    var warnRegionId: String?,
    var locationAutoSuggest: LocationAutosuggest?
)
