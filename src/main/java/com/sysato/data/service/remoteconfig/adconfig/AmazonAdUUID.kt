/*
 * Pairs a name with a uuid string, as read by Gson from JSON.
 */
package com.sysato.data.service.remoteconfig.adconfig

import com.google.gson.annotations.SerializedName

data class AmazonAdUUID(
    @SerializedName("name")
    val name: String,
    @SerializedName("uuid")
    val uuid : String
)
