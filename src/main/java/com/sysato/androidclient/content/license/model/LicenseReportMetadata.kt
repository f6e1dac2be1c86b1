/*
 * Holds when the license report was generated, read from the JSON key "generated" as an
 * OffsetDateTime.
 */
package com.sysato.androidclient.content.license.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class LicenseReportMetadata(
    @SerializedName("generated")
    val date: OffsetDateTime
)
