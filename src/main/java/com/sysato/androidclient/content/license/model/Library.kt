/*
 * Gson model of one library entry in the license report. SerializedName maps JSON keys such as
 * uniqueId, artifactVersion and website onto shorter property names.
 */
package com.sysato.androidclient.content.license.model

import com.google.gson.annotations.SerializedName

data class Library(
    @SerializedName("uniqueId")
    val id: String,
    @SerializedName("artifactVersion")
    val version: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("website")
    val url: String,
    @SerializedName("licenses")
    val licenses: List<String>
)
