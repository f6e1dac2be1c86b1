/*
 * Gson root of the license report JSON: generation metadata, the list of libraries, and a map of
 * License objects keyed by string.
 */
package com.sysato.androidclient.content.license.model

import com.google.gson.annotations.SerializedName

data class LicenseReport(
    @SerializedName("metadata")
    val metadata: LicenseReportMetadata,
    @SerializedName("libraries")
    val libraries: List<Library>,
    @SerializedName("licenses")
    val licenses: Map<String, License>
)
