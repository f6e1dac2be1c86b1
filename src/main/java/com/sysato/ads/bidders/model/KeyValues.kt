/*
 * Gson model holding one screen value, serialized under "screen".
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KeyValues(
    @Expose
    @SerializedName("screen")
    val screen: String,
)
