/*
 * Pairs a name with a uuid, read by Gson from matching JSON keys.
 */
package com.sysato.androidclient.config.firebase.adconfig

import com.google.gson.annotations.SerializedName

data class AmazonAdUUID(
    @SerializedName("name") val name: String,
    @SerializedName("uuid") val uuid: String
)
