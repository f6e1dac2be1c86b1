/*
 * Turns an info item's deeplink into an app Intent through DeepLinkResolverFactory and tags
 * warning items with an extra that isWarningIntent reads later. A parse error or a failed
 * resolution is tracked and gives null.
 */
package com.sysato.androidclient.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

const val KEY_SHOW_WARNING_FRAGMENT = "KEY_SHOW_WARNING_FRAGMENT"

fun NcastInfoItemsCollection.getIntent(context: Context): Intent? {
    return try {
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(deeplink)
        }.let {
            DeepLinkResolverFactory(context).resolveDeepLink(it)?.apply {
                if (this@getIntent.type == InfoItemType.WARNING) {
                    putExtra(KEY_SHOW_WARNING_FRAGMENT, true)
                }
            }
        } ?: run {
            WeatherExceptionHandler.trackException("Error in deeplink parsing for $this")
            null
        }
    } catch (e: Exception) {
        WeatherExceptionHandler.trackException("Error in deeplink parsing for $this", e)
        null
    }
}

/**
 * A null intent and an intent without the extra both count as not a warning.
 */
fun Intent?.isWarningIntent() = this?.getBooleanExtra(KEY_SHOW_WARNING_FRAGMENT, false) == true
