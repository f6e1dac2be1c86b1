/*
 * Receives calls from the radar web page and turns them into app actions: haptic feedback,
 * location lookups, saved preferences, analytics events, and callbacks to the listener or the two
 * lambdas passed in. The older single-purpose methods sit beside sendEvent, which parses a JSON
 * event and branches on its type string. Both paths write the same preference keys, so theme and
 * layer choices persist. Only methods marked with JavascriptInterface are reachable from the page,
 * and WebView runs them on its own background thread rather than the main thread.
 */
package com.sysato.androidclient.content.webradar

import android.content.Context
import android.content.SharedPreferences
import android.webkit.JavascriptInterface

import androidx.core.content.edit

import com.google.gson.Gson
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.content.webradar.data.ConfigData
import com.sysato.androidclient.content.webradar.data.EventDataType
import com.sysato.androidclient.content.webradar.data.RadarEventData
import com.sysato.androidclient.content.webradar.data.RadarTrackingData
import com.sysato.androidclient.content.webradar.data.createTrackingData
import com.sysato.androidclient.content.webradar.data.toJsonString
import com.sysato.androidclient.utils.vibrateOnce

import org.json.JSONException

/**
 * JavascriptInterface through which the radar webview calls back into the app.
 */
internal class RadarWebviewJscriptInterface(
    private val context: Context,
    private val trackingManager: TrackingManager,
    private val radarLocation: RadarWebviewLocation,
    private val sharedPreferences: SharedPreferences,
    private val configData: ConfigData?,
    private val radarJscriptEventListener: RadarJscriptEventListener,
    private val getAllLayers: (Set<String>) -> Unit,
    private val getTimeFrameValue: (Set<String>, String) -> Unit
) {

    @JavascriptInterface
    fun userEvent(event: String) {
        // The slider event vibrates and is still offered to tracking, but "slider-over-now" is not
        // in the tracking whitelist, so create returns null for it and nothing is tracked.
        if (VIBRATOR_EVENT contentEquals event) {
            context.vibrateOnce(VIBRATION_LENGTH_MS, VIBRATION_AMPLITUDE)
        }
        RadarWebviewTrackingEvent.create(event)?.let {
            trackingManager.trackEvent(it)
        }
    }

    @JavascriptInterface
    fun centerOnUserButtonPressed() {
        // Nothing is returned to the page here; RadarWebviewLocation asks for permission or
        // settings if needed before it searches.
        radarLocation.getUserLocation()
    }

    @JavascriptInterface
    fun basemapChanged(message: String) {
        // Writes the same key as the MAP_STYLE_CHANGED branch of sendEvent, so either message
        // updates one stored theme.
        sharedPreferences.edit {
            putString(context.getString(R.string.prefs_key_user_selected_theme), message)
        }
    }

    @JavascriptInterface
    fun radarLoaded() {
        radarJscriptEventListener.radarLoaded()
    }

    // ------------------------------------------------------------
    // NEXTGEN METHODS
    // ------------------------------------------------------------
    @JavascriptInterface
    fun sendEvent(events: String) {
        val gson = Gson()
        val newEventData = gson.fromJson(events, RadarEventData::class.java)

        // Type strings that match no branch fall through and are ignored.
        when {
            newEventData.type == EventDataType.GEO_LOCATE_USER.type -> {
                radarJscriptEventListener.geoLocateUserPressed()
                radarLocation.getUserLocation()
            }
            newEventData.type == EventDataType.UI_READY_TO_BE_DISPLAYED.type -> {
                radarJscriptEventListener.radarLoaded()
            }
            newEventData.type == EventDataType.LOCATIONS_POPUP_VISIBILITY_CHANGED.type -> {
                when (newEventData.visible) {
                    true -> radarJscriptEventListener.locationPopupOpened()
                    false -> radarJscriptEventListener.locationPopupClosed()
                }
            }
            newEventData.type == EventDataType.MAP_STYLE_CHANGED.type -> {
                sharedPreferences.edit {
                    putString(context.getString(R.string.prefs_key_user_selected_theme), newEventData.toStyle)
                }
            }
            newEventData.type == EventDataType.TIMELINE_MOVED_OVER_NOW.type -> {
                context.vibrateOnce(VIBRATION_LENGTH_MS, VIBRATION_AMPLITUDE)
            }
            newEventData.type == EventDataType.ANIMATION_SPEED_MULTIPLIER_CHANGED.type -> {
                sharedPreferences.edit {
                    putFloat(
                        context.getString(R.string.prefs_key_radar_animation_speed_multiplier),
                        newEventData.multiplier
                    )
                }
            }
            newEventData.type == EventDataType.CLOSE_MAPS.type -> {
                radarJscriptEventListener.closeMaps()
            }
            newEventData.type == EventDataType.SHOWN_LAYERS_CHANGED.type -> {
                // Layers are saved before the callback runs, and a null set reaches the callback
                // as an empty set. Example: {precipitation, wind} is saved and forwarded, while
                // {wind} is forwarded but leaves the earlier saved set in place.
                storeLayers(newEventData.layers)
                getAllLayers(newEventData.layers.orEmpty())
            }
            newEventData.type == EventDataType.TIME_FRAME_CHANGED.type -> {
                // A missing layer set or time frame reaches the callback as an empty set or an
                // empty string.
                getTimeFrameValue(newEventData.layers.orEmpty(), newEventData.timeFrame.orEmpty())
            }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun saveTrackingEvent(trackingEvents: String) {
        // A JSONException from parsing is not caught here and leaves the method, as the @Throws
        // declaration states.
        val trackingData = createTrackingData(trackingEvents)
        trackingManager.trackEvent(NextGenRadarWebviewTrackingEvent.create(trackingData))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getInitialConfig(): String? {
        // Returns null when no config was passed in, so the page then gets no initial config.
        return configData?.toJsonString()
    }

    // Only persisted when the precipitation layer is part of the selection
    private fun storeLayers(layers: Set<String>?) {
        // The whole selection is stored, not just the precipitation entry; a selection without
        // precipitation, or a null one, leaves the stored value unchanged.
        layers?.takeIf { set -> set.contains(LAYER_PRECIPITATION) }?.let { rainRadarSelectedLayers ->
            sharedPreferences.edit {
                putStringSet(
                    context.getString(R.string.prefs_key_rain_radar_shown_layers),
                    rainRadarSelectedLayers
                )
            }
        }
    }

    companion object {
        const val NAME = "webviewToNativeAppBridge"
        const val NATIVE_APP_TO_WEBVIEW_BRIDGE = "nativeAppToWebviewBridge."
        const val RADAR_MAP_SATELLITE_TYPE = "satellite"

        private const val VIBRATOR_EVENT = "slider-over-now"
        private const val LAYER_PRECIPITATION = "precipitation"
        /**
         * Both vibration triggers use this same duration and amplitude: userEvent and the
         * TIMELINE_MOVED_OVER_NOW branch.
         */
        private const val VIBRATION_LENGTH_MS = 25L
        private const val VIBRATION_AMPLITUDE = 50
    }
}
