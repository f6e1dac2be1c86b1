/*
 * Builds a bidder request from one default bidder name and a Config built from the ad unit and
 * screen.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BidderConfig(
  val adUnit: String,
  val screen: String,
  @SerializedName("bidders")
  @Expose
  val bidders: List<String> = listOf("stroeerCore"),
  @SerializedName("config")
  @Expose
  val config: Config = Config(adUnit, screen),
)
