/*
 * Immutable Gson mapping of one warning entry: numeric id, name and type.
 */
package com.sysato.androidclient.webservices.model.matlocq

import com.google.gson.annotations.SerializedName

data class WarningResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String
)
