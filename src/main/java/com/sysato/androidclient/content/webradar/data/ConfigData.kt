/*
 * Builds the configuration handed to the web radar and converts favorites into radar locations.
 * ConfigData is serialized with Gson under its SerializedName keys. The result is then
 * post-processed as a JSONObject so that an empty selected location id is stripped out. Favorites
 * go through toRadarLocation, which also maps each favorite's type to the radar's type string.
 */
package com.sysato.androidclient.content.webradar.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite
import org.json.JSONException
import org.json.JSONObject

/**
 * Configuration for our radar initialization.
 */
internal data class ConfigData(
    @SerializedName("activeLayers")
    val activeLayers: List<String>,
    @SerializedName("mapStyle")
    val mapStyle: String,
    @SerializedName("uiTheme")
    val uiTheme: String,
    @SerializedName("i18n")
    val i18nData: I18nData,
    @SerializedName("camera")
    val camera: CameraData?,
    @SerializedName("animationSpeedMultiplier")
    val animationSpeedMultiplier: Float,
    @SerializedName("favoriteLocations")
    val favoriteLocations: List<RadarLocation>?,
    @SerializedName("userLocation")
    val userLocation: RadarLocation?,
    @SerializedName("selectedLocationId")
    val selectedLocationId: String?,
    @SerializedName("showCloseMapsButton")
    val showCloseMapsButton: Boolean = false,
    @SerializedName("onboarding")
    val onboarding: OnboardingData? = null,
    @SerializedName("showSkiAreaDeepLink")
    val showSkiAreaDeepLink: Boolean = false,
    @SerializedName("showSkiAreas")
    val showSkiAreas: Boolean = false
)

@Throws(JSONException::class)
internal fun ConfigData.toJsonString(): String {
    /**
     * Gson output is reparsed into a JSONObject so that single keys can be dropped before the
     * final string is produced.
     */
    val json = JSONObject(Gson().toJson(this).toString())
    // An empty or missing location id is left out of the config entirely
    if (selectedLocationId.isNullOrEmpty()) {
        json.remove("selectedLocationId")
    }
    return json.toString()
}

/**
 * A missing city name becomes an empty string and missing coordinates become 0.0, so a favorite
 * without coordinates is placed at 0,0.
 */
fun Favorite.toRadarLocation() = RadarLocation(
    id.toString(),
    city?.name.orEmpty(),
    getLatitude() ?: 0.0,
    getLongitude() ?: 0.0,
    favoriteType.toRadarFavoriteType()
)

/**
 * Any favorite type other than the two listed below maps to an empty string.
 */
private fun FavoriteType.toRadarFavoriteType() =
    when (this) {
        FavoriteType.TYPE_LOCATION -> "generic"
        FavoriteType.SKI_AREA -> "skiArea"
        else -> ""
    }
