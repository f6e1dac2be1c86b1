/*
 * Builds a default Ortb2 from the ad unit and screen, and Gson writes it under the key ortb2.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Config(
  val adUnit: String,
  val screen: String,
  @SerializedName("ortb2")
  @Expose
  val ortb2: Ortb2 = Ortb2(adUnit, screen)
)
