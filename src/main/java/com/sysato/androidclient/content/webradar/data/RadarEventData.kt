/*
 * Holds the Gson model of events sent by the web radar. It also turns tracking event JSON into a
 * RadarTrackingData, with the event name rewritten into a key-safe form and the payload values
 * copied into a string Bundle.
 */
package com.sysato.androidclient.content.webradar.data

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.sysato.analytics.data.TrackingData
import org.json.JSONObject

/**
 * Data structure for radar events.
 */
data class RadarEventData constructor(
    @SerializedName("type")
    val type: String,
    @SuppressWarnings("BooleanPropertyNaming")
    @SerializedName("toVisibility")
    val visible: Boolean = false,
    @SerializedName("toStyle")
    val toStyle: String? = null,
    @SerializedName("toMultiplier")
    val multiplier: Float = 1F,
    @SerializedName("toProduct")
    val product: String? = null,
    @SerializedName("toLayers")
    val layers: Set<String>? = null,
    @SerializedName("toTimeFrame")
    val timeFrame: String? = "nearcast"
)

const val DEFAULT_RADAR_TIME_FRAME = "nearcast"

fun createTrackingData(trackingEvents: String): RadarTrackingData {
  val jsonObject = JSONObject(trackingEvents)
  val key = jsonObject.getString("name")
  // Each hyphen or space becomes an underscore, so "map-opened now" becomes "map_opened_now".
  val regex = Regex("[- ]")
  val validKey = key.replace(regex, "_")
  val payload = Bundle()
  val jsonPayload = jsonObject.optJSONObject("payload")
  if (jsonPayload != null) {
    jsonPayload.keys().forEach { key ->
      payload.putString(key, jsonPayload.getString(key))
    }
  }
  // An absent or empty payload is passed on as null instead of as an empty Bundle.
  return RadarTrackingData(validKey, payload.size().takeIf { it > 0 }?.let { payload })
}

/**
 * The returned TrackingData hands back this same Bundle instance from toBundle.
 */
fun Bundle.toTrackingData(): TrackingData = object : TrackingData { override fun toBundle() = this@toTrackingData }
