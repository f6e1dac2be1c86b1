/*
 * Sends anonymous analytics to a collection endpoint, one request per event or screen view. The
 * request URL is the resource-configured base plus the app id and secret as query parameters. Both
 * body builders give the same shape: the session under app_instance_id and a one-element events
 * array holding a name and a params object. The params object takes the fixed app version and
 * every Bundle entry, and screen views also add ScreenName. Each body is built with org.json and
 * then converted into a Gson JsonObject for the API call.
 */
package com.sysato.data.service.anonymous

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sysato.data.R
import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

open class AnonymousTrackingServiceImpl @Inject constructor(
    context: Context,
    private val anonymousTrackingAPI: AnonymousTrackingAPI
) : AnonymousTrackingService {

    /**
     * Read once when the object is built, and not open, so a subclass cannot replace it the way it
     * can the two values below.
     */
    private val baseUrl: String = context.getString(R.string.anonymous_tracking_base_url)

    /**
     * Open and protected so a subclass can supply another value; buildUrl reads the property on
     * each call, so an override takes effect.
     */
    @VisibleForTesting
    protected open val firebaseId: String = context.getString(R.string.anonymous_tracking_firebase_app_id)

    @VisibleForTesting
    protected open val apiSecret: String = context.getString(R.string.anonymous_tracking_api_secret)

    /**
     * Track events with specific session id
     * @param session is the id of the user session that is tracking the event
     * @param data the event data that we want to track
     */
    override suspend fun trackEvent(session: String, data: EventTrackingData) {
        anonymousTrackingAPI.collectData(buildUrl(), buildRequestBodyForEvents(session, data))
    }

    /**
     * Track screen views with specific session id
     * @param session is the id of the user session that is tracking the event
     * @param data is the data associated with the screen viewed by the user
     */
    override suspend fun trackView(session: String, data: ViewTrackingData) {
        anonymousTrackingAPI.collectData(
            url = buildUrl(),
            requestBody = buildRequestBodyForScreenView(session, data)
        )
    }

    private fun buildUrl(): String {
        // Assumes the base URL has no query string of its own, since the parameters start with
        // '?'; values are inserted as they are, with no URL encoding.
        return "$baseUrl?firebase_app_id=$firebaseId&api_secret=$apiSecret"
    }

    private fun buildRequestBodyForScreenView(session: String, data: ViewTrackingData): JsonObject {
        val baseObject = JSONObject()
        baseObject.put(KEY_APP_SESSION, session)
        val eventsArray = JSONArray()
        val event = JSONObject()
        event.put(KEY_EVENT_NAME, VALUE_SCREEN_VIEW)
        val paramsObject = JSONObject()
        // Fixed version literal, written before the Bundle copy, so a Bundle key named app_version
        // would replace it.
        paramsObject.put(KEY_APP_VERSION, "2.65.2")
        paramsObject.put(KEY_SCREEN_NAME, data.screenName)
        // Each Bundle entry becomes a param; JSONObject.put removes a key whose value is null, so
        // null entries are left out.
        data.toBundle().let { bundle ->
            bundle.keySet().forEach { key ->
                paramsObject.put(key, bundle[key])
            }
        }
        event.put(KEY_PARAMS, paramsObject)
        eventsArray.put(event)
        baseObject.put(KEY_EVENTS, eventsArray)
        // Round-trips through a string to turn the org.json tree into the Gson JsonObject that
        // collectData receives.
        return Gson().fromJson(baseObject.toString(), JsonObject::class.java)
    }

    private fun buildRequestBodyForEvents(session: String, data: EventTrackingData): JsonObject {
        val baseObject = JSONObject()
        baseObject.put(KEY_APP_SESSION, session)
        val eventsArray = JSONArray()
        val event = JSONObject()
        // Unlike the screen-view body, the event name comes from the data and no ScreenName param
        // is added.
        event.put(KEY_EVENT_NAME, data.eventName)
        val paramsObject = JSONObject()
        paramsObject.put(KEY_APP_VERSION, "2.65.2")
        data.toBundle().let { bundle ->
            bundle.keySet().forEach { key ->
                paramsObject.put(key, bundle[key])
            }
        }
        event.put(KEY_PARAMS, paramsObject)
        eventsArray.put(event)
        baseObject.put(KEY_EVENTS, eventsArray)
        return Gson().fromJson(baseObject.toString(), JsonObject::class.java)
    }

    companion object {
        /**
         * Key names for the request JSON; VALUE_SCREEN_VIEW is the event name sent for every
         * screen view.
         */
        const val KEY_APP_SESSION = "app_instance_id"
        const val KEY_APP_VERSION = "app_version"
        const val KEY_EVENTS = "events"
        const val KEY_EVENT_NAME = "name"
        const val KEY_PARAMS = "params"
        const val KEY_SCREEN_NAME = "ScreenName"
        const val VALUE_SCREEN_VIEW = "screenview"
    }
}
