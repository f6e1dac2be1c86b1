/*
 * One radar location as mapped by Gson from the JSON keys of the same names, with coordinates held
 * as doubles.
 */
package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

data class RadarLocation(
  @SerializedName("id")
  val id: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("lat")
  val lat: Double,
  @SerializedName("lng")
  val lng: Double,
  @SerializedName("favoriteType")
  val favoriteType: String,
)
