/*
 * Sends anonymous tracking hits for screen views and events as JSON POST requests through the
 * Retrofit API. Each call builds the same target address from three string resources. The body
 * holds the session id and a one-element events array; that event carries a name and a params
 * object that always includes the app version. The body is assembled with org.json and then
 * reparsed into a Gson JsonObject, because the API method takes that type. Both track methods wrap
 * the API's Completable as an Observable that emits no items, only completion or an error.
 */
package com.sysato.androidclient.tracking.anonymous

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sysato.androidclient.R
import com.sysato.androidclient.tracking.EventTrackingData
import com.sysato.androidclient.tracking.ViewTrackingData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

open class AnonymousTrackingService @Inject constructor(
    context: Context,
    private val anonymousTrackingAPI: AnonymousTrackingAPI
) : IAnonymousTrackingService {

    private val baseUrl: String = context.getString(R.string.anonymous_tracking_base_url)
    /**
     * These values are open so a subclass can override them; buildUrl reads them through their
     * getters on every call.
     */
    protected open val firebaseId: String = context.getString(R.string.anonymous_tracking_firebase_app_id)
    protected open val apiSecret: String = context.getString(R.string.anonymous_tracking_api_secret)

    override fun trackEvent(session: String, data: EventTrackingData): Observable<Void> {
        return Observable.fromCompletable(
            anonymousTrackingAPI.collectData(buildUrl(), buildRequestBodyForEvents(session, data))
        )
    }

    override fun trackView(session: String, data: ViewTrackingData): Observable<Void> {
        return Observable.fromCompletable(
            anonymousTrackingAPI.collectData(buildUrl(), buildRequestBodyForScreenView(session, data))
        )
    }

    private fun buildUrl(): String {
        // The result has the form base?firebase_app_id=ID&api_secret=SECRET, with the resource
        // values inserted as they are.
        return "$baseUrl?firebase_app_id=$firebaseId&api_secret=$apiSecret"
    }

    private fun buildRequestBodyForScreenView(
        session: String,
        data: ViewTrackingData
    ): JsonObject {
        val event = JSONObject()
        event.put(KEY_EVENT_NAME, VALUE_SCREEN_VIEW)
        val params = JSONObject()
        params.put(KEY_APP_VERSION, "2.48.0")
        params.put(KEY_SCREEN_NAME, data.getScreenName())
        event.put(KEY_PARAMS, params)

        val events = JSONArray().apply { put(event) }

        // For a screen view the final body has the shape {app_instance_id: session, events:
        // [{name: screenview, params: {app_version, ScreenName}}]}.
        return JSONObject().apply {
            put(KEY_APP_SESSION, session)
            put(KEY_EVENTS, events)
        }.let { Gson().fromJson(it.toString(), JsonObject::class.java) }
    }

    private fun buildRequestBodyForEvents(
        session: String,
        data: EventTrackingData
    ): JsonObject {
        val event = JSONObject()
        event.put(KEY_EVENT_NAME, data.getEventName())
        val params = JSONObject()
        params.put(KEY_APP_VERSION, "2.48.0")
        // Every bundle entry is copied into params under its own key, so a bundle key named
        // app_version would replace the version set above. JSONObject.put with a null value
        // removes the key instead of storing it.
        data.toBundle().run {
            keySet().forEach { key ->
                params.put(key, get(key))
            }
        }
        event.put(KEY_PARAMS, params)

        val events = JSONArray().apply { put(event) }

        return JSONObject().apply {
            put(KEY_APP_SESSION, session)
            put(KEY_EVENTS, events)
        }.let { Gson().fromJson(it.toString(), JsonObject::class.java) }
    }

    companion object {
        const val KEY_APP_SESSION = "app_instance_id"
        const val KEY_EVENTS = "events"
        const val KEY_EVENT_NAME = "name"
        const val KEY_PARAMS = "params"

        const val KEY_APP_VERSION = "app_version"
        const val KEY_SCREEN_NAME = "ScreenName"
        const val VALUE_SCREEN_VIEW = "screenview"
    }
}
