/*
 * Pairs an underscored event name with its optional string properties.
 */
package com.sysato.androidclient.content.webradar.data

import android.os.Bundle
import com.google.gson.annotations.SerializedName

data class TrackingData(
    @SerializedName("name")
    val name: String,
    @SerializedName("payload")
    val payload: Bundle?,
)
