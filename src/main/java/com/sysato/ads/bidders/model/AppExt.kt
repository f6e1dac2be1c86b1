/*
 * Builds a default Data from the ad unit and screen, and Gson writes it under the key data.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppExt(
    val adUnit: String,
    val screen: String,
    @SerializedName("data")
    @Expose
    val data: Data = Data(adUnit, screen)
)
