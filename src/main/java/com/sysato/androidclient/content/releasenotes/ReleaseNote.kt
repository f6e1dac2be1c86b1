package com.sysato.androidclient.content.releasenotes

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * One page of the release notes: a new feature of [version], shown to the [languages] listed (all
 * when none is), with an optional link into the app.
 */
data class ReleaseNote(
    @SerializedName("version") val version: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("imageTitle") val imageTitle: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("deeplinkText") val deeplinkText: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("languages") val languages: List<String>?,
) {
    fun isValid(): Boolean = !version.isNullOrBlank() && !title.isNullOrBlank()

    fun appliesToDeviceLocale(locale: Locale): Boolean =
        languages.isNullOrEmpty() || languages.any { it.equals(locale.language, ignoreCase = true) }
}
