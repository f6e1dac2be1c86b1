/*
 * Pairs two ad unit names, which Gson writes under the keys adunit1 and adunit2.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdUnits(
  @SerializedName("adunit1")
  @Expose
  val adUnit1: String,
  @SerializedName("adunit2")
  @Expose
  val adUnit2: String
)
