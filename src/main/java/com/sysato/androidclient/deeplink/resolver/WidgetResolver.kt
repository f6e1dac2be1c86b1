/*
 * Handles widget deep links by opening the widget picker directly instead of returning an intent,
 * so callers always get null back and must not expect navigation.
 */
package com.sysato.androidclient.deeplink.resolver

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.openWidgetPicker
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import timber.log.Timber

internal class WidgetResolver(context: Context) : DeepLinkResolverBase(context) {

    override fun resolveIntent(
        host: String?,
        firstPathSegment: String?,
        secondPathSegment: String?,
        fullUri: Uri?
    ): Intent? {
        try {
            // The weather widget value is accepted as either the first path segment or the host,
            // so both link shapes open the picker; any other value does nothing.
            if (firstPathSegment == context.getString(R.string.deeplink_host_widget_weather) || host == context.getString(
                    R.string.deeplink_host_widget_weather
                )
            ) {
                context.openWidgetPicker()
                Timber.d("resolveIntent, WidgetResolver: Widget picker opened")
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // A missing picker activity is reported here and not rethrown, so resolution still
            // ends by returning null.
            WeatherExceptionHandler.trackException("resolveIntent, Unexpected exception: " + activityNotFoundException.message)
        }

        return null
    }
}
