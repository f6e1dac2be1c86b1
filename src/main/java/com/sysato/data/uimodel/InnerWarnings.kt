/*
 * Groups region identifiers, run ID and time, radar image URL and warnings; every field may be
 * null.
 */
package com.sysato.data.uimodel

import org.threeten.bp.OffsetDateTime

data class InnerWarnings(
    val regionId: String?,
    val regionName: String?,
    val runId: String?,
    val runDate: OffsetDateTime?,
    val radarImageUrl: String?,
    val warnings: List<Warning>?
)
