/*
 * Gson-mapped pair of nullable event category and action, read from same-named JSON fields.
 */
package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

data class PayloadData(
    @SerializedName("eventCategory") val eventCategory: String?,
    @SerializedName("eventAction") val eventAction: String?
)
