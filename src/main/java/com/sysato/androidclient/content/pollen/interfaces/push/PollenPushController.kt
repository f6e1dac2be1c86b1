/*
 * Declares the operations behind pollen push notifications: switching a subscription on or off for
 * a region or a stored location, checking subscriptions, supplying tag and dimension strings, and
 * turning an incoming push wrapper plus weather data into a PushMessage. Most members are suspend
 * functions and must be called from a coroutine. The enabled flag, tag identifier, settings intent
 * and subscription state are plain calls.
 */
package com.sysato.androidclient.content.pollen.interfaces.push

import android.content.Context
import android.content.Intent

import com.pushwoosh.notification.PushMessage
import com.sysato.androidclient.push.PushMessageWrapper
import com.sysato.androidclient.push.PushSubscriptionState
import com.sysato.data.api.corelegacy.WeatherGson
import com.sysato.data.database.common.PollenLocation
import com.sysato.data.uimodel.PollenRegion
import com.sysato.data.database.common.PossiblePollenLocation

interface PollenPushController {

    /**
     * The two overloads take the same flag, so callers pick the one for whichever model they hold.
     */
    suspend fun setSubscription(pollenRegion: PollenRegion, newValue: Boolean)
    suspend fun setSubscription(pollenLocation: PollenLocation, newValue: Boolean)
    suspend fun isAnyRegionSubscribed(): Boolean
    suspend fun getAllRegions(): List<PollenRegion>

    suspend fun getPollenPushDimension(): String
    fun getTagIdentifier(): String
    suspend fun getTags(): List<String>
    suspend fun build(wrapper: PushMessageWrapper, context: Context, weatherGson: WeatherGson): PushMessage

    suspend fun getPollenLocations(): List<PollenLocation>

    fun isPollenPushEnabled(): Boolean
    fun getPushSettingsIntent(): Intent
    suspend fun getPollenRegionById(regionIdFromPush: String): PollenRegion
    fun getPushSubscriptionStateFor(possiblePollenLocation: PossiblePollenLocation?): PushSubscriptionState
}
