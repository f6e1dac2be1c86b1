/*
 * Holds a license name and URL, mapped from JSON by Gson.
 */
package com.sysato.androidclient.content.license.model

import com.google.gson.annotations.SerializedName

data class License(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)
