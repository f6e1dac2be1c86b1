/*
 * Builds a default AppExt from the ad unit and screen, and Gson writes it under the key ext.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class App(
    val adUnit: String,
    val screen: String,
    @SerializedName("ext")
    @Expose
    val ext: AppExt = AppExt(adUnit, screen)
)
