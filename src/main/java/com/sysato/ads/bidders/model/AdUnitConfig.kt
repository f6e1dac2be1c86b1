/*
 * Wraps an ad unit and screen and builds the default ext from both, the only field marked @Expose;
 * copy() keeps the old ext.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdUnitConfig(
  val adUnit: String,
  val screen: String,
  @SerializedName("ext")
  @Expose
  val ext: Ext = Ext(adUnit, screen)
)
