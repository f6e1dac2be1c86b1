/*
 * Moshi model of the type-dependent attributes of an autosuggest hit. It holds nested country,
 * city, admin1, admin3 and coordinates objects, plus a detail string and a feature code read from
 * the JSON key feature_code. Every field is nullable and defaults to null, so a hit may carry any
 * subset of them.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

@Suppress("ArrayInDataClass")
data class AutosuggestTypeSpecificAttributes(
    @Json(name = "country") val country: AutosuggestTypeSpecificAttributesCountry? = null,
    @Json(name = "city") val city: AutosuggestTypeSpecificAttributesCity? = null,
    @Json(name = "admin1") val admin1: AutosuggestTypeSpecificAttributesAdmin1? = null,
    @Json(name = "coordinates") val coordinates: AutosuggestTypeSpecificAttributesCoordinates? = null,
    /**
     * Human-readable description of the location
     */
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "feature_code") val featureCode: String? = null,
    @Json(name = "admin3") val admin3: AutosuggestTypeSpecificAttributesAdmin3? = null
)
