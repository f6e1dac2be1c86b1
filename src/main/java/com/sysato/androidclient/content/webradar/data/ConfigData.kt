package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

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
