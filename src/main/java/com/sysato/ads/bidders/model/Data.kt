/*
 * Builds key values from the screen alone, and an AdUnits that pairs a fixed first name with the
 * given ad unit.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    val adUnit: String,
    val screen: String,
    @SerializedName("keyvalues")
    @Expose
    val keyValues: KeyValues = KeyValues(screen),
    @SerializedName("adunits")
    @Expose
    val adUnits: AdUnits = AdUnits("m.app_wetter.com_sd", adUnit),
)
