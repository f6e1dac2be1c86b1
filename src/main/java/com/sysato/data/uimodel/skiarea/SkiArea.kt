/*
 * Holds one ski area record: only title and distance are required, and every other field defaults
 * to null.
 */
package com.sysato.data.uimodel.skiarea

data class SkiArea(
    val title: String,
    val id: String? = null,
    val path: String? = null,
    val distance: Float,
    val slopeMeters: SkiareaSlopeMeters? = null,
    val country: SearchSkiareaCountry? = null,
    val season: SearchSkiareaSeason? = null,
    val normalized: SearchSkiareaNormalized? = null,
    val originalResponse: String? = null,
)
