/*
 * Pairs a name with a uuid string, read from JSON by Gson.
 */
package com.sysato.androidclient.config.firebase

import com.google.gson.annotations.SerializedName

data class AmazonAdUUID(
    @SerializedName("name") val name: String,
    @SerializedName("uuid") val uuid: String
)
