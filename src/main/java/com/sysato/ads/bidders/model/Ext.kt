/*
 * Builds a default Prebid from the ad unit and screen, and Gson writes it under the key prebid.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ext(
    val adUnit: String,
    val screen: String,
    @SerializedName("prebid")
    @Expose
    val prebid: Prebid = Prebid(adUnit, screen),
)
