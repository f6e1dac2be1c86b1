/*
 * Builds the ongoing weather notification. `getNotification` fills a big and a small `RemoteViews`
 * with either an error message or the payload's weather content. It wires their tap targets to
 * pending intents: forecast, radar and settings only when a location is known, and refresh and
 * retry always. It then wraps both views in a silent, ongoing builder. The formatted temperature
 * is drawn into a bitmap and used as the small icon, and on Android 6 also as the large icon;
 * failures there are reported, not thrown.
 */
package com.sysato.androidclient.notifications.sticky

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.entry.EntryActivity
import com.sysato.androidclient.notifications.setCollapseContentView
import com.sysato.androidclient.notifications.setExpandedContentView
import com.sysato.androidclient.notifications.showErrorViews
import com.sysato.androidclient.notifications.broadcast.UpdateLocationReceiver
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.temperature.Temperature
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.StickyNotificationInfo
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.url.DeeplinkRoutes
import com.sysato.shared.util.DayTimeUtils
import com.sysato.shared.util.appendMutability
import com.sysato.shared.util.locale.getSystemLocale
import com.sysato.tracking.UtmParams

import timber.log.Timber

const val CHANNEL_ID = "wetter_channel_1"

/**
 * Intent actions. The settings action targets `MainActivity`; the wake-up and try-again actions
 * are broadcast to `UpdateLocationReceiver`, and their differing actions keep the two broadcast
 * PendingIntents apart.
 */
const val ACTION_NOTIFICATION_SETTINGS = "notification_settings"
const val ACTION_WAKE_UP_DEVICE = "wake_up_device"
const val ACTION_TRY_AGAIN = "try_again"

/**
 * Extra keys read by the receiver. The refresh tap sends `IS_AUTO_UPDATED` as false and the retry
 * tap sends `IS_TRY_AGAIN` as true.
 */
const val IS_AUTO_UPDATED = "isAutoUpdate"
const val IS_TRY_AGAIN = "isTryAgain"

private const val PACKAGE_NAME = "com.sysato.androidclient"
private const val STICKY_NOTIFICATION_SOURCE_BODY = "body"
/**
 * A non-zero request code gives the radar PendingIntent an identity separate from the forecast
 * one, which uses code 0, even if their intents were to compare equal.
 */
private const val REQUEST_CODE_RADAR = 12

fun Context.getNotification(
    currentLocation: Favorite?,
    stickyNotificationPayload: StickyNotificationInfo?,
    isLoading: Boolean,
    imageLoader: ImageLoader?,
    throwable: Throwable?
): Notification {
    Timber.d("Preparing notification, throwable = $throwable")

    val contentViewBig = RemoteViews(PACKAGE_NAME, R.layout.notification_sticky_view_big)
    val contentViewSmall = RemoteViews(PACKAGE_NAME, R.layout.notification_sticky_view_small)

    when {
        // The error layout is used when loading failed or there is nothing to show. The
        // throwable's own message is preferred; a throwable with a null message falls back to the
        // generic string, just like a missing payload.
        throwable != null || stickyNotificationPayload == null -> {
            Timber.d("currentWeatherInfo is null")
            val message = throwable?.message
            if (throwable != null && message != null) {
                showErrorViews(contentViewBig, message, true)
                showErrorViews(contentViewSmall, message, false)
            } else {
                val errorMessage = this.getString(R.string.error_message_load_data)
                showErrorViews(contentViewBig, errorMessage, true)
                showErrorViews(contentViewSmall, errorMessage, false)
            }
        }

        else -> {
            Timber.d("currentWeatherInfo is not null, currentWeatherInfo = $stickyNotificationPayload")
            setExpandedContentView(
                contentViewBig,
                stickyNotificationPayload,
                this,
                imageLoader,
                isLoading
            )
            setCollapseContentView(
                contentViewSmall,
                stickyNotificationPayload,
                this,
                imageLoader
            )
        }
    }

    // Forecast, radar and settings targets are wired only with a location. Without one, the views
    // keep only the refresh and try-again targets set below.
    if (currentLocation != null) {
        Timber.d("currentLocation is not null, currentLocation = $currentLocation")
        // When `getCityCode` yields null, no forecast intent exists, so neither the forecast text
        // nor the containers of either view respond to taps.
        val intentForecast =
            getCityCode(currentLocation)?.let { cityCode ->
                EntryActivity
                    .createDeeplinkIntent(this, Uri.parse(DeeplinkRoutes.forecast(cityCode)))
                    .putExtra("app_open_type", AppOpenType.PUSH_STICKY)
            }

        if (intentForecast != null) {
            // `FLAG_UPDATE_CURRENT` replaces the extras of an existing matching PendingIntent, so
            // a tap always carries the intent built on this pass.
            val pendingIntentForecast =
                PendingIntent.getActivity(this, 0, intentForecast, PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false))
            contentViewBig.setOnClickPendingIntent(R.id.text_view_sticky_notification_forecast, pendingIntentForecast)
            contentViewBig.setOnClickPendingIntent(R.id.sticky_container, pendingIntentForecast)
            contentViewSmall.setOnClickPendingIntent(R.id.sticky_container, pendingIntentForecast)
        }

        val mapDeeplink = EntryActivity.createDeeplinkIntent(this, Uri.parse("wettercom://maps"))
        val pendingIntentRadar = PendingIntent.getActivity(
            this,
            REQUEST_CODE_RADAR,
            mapDeeplink,
            PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
        )
        contentViewBig.setOnClickPendingIntent(R.id.text_view_sticky_notification_radar, pendingIntentRadar)

        val intentSettings =
            Intent(this, MainActivity::class.java)
                .setAction(ACTION_NOTIFICATION_SETTINGS)
                .setData(getUTMData(this, STICKY_NOTIFICATION_SOURCE_BODY))

        // This shares request code 0 with the forecast and broadcast PendingIntents. The
        // broadcasts are a separate kind from this one, and its own intent names a different
        // component and action, so none of them are merged.
        val pendingIntentSettings =
            PendingIntent.getActivity(this, 0, intentSettings, PendingIntent.FLAG_IMMUTABLE)
        contentViewBig.setOnClickPendingIntent(R.id.image_view_weather_settings, pendingIntentSettings)
    }

    // Refresh tap: a manual update broadcast, flagged as not automatic. It carries the same
    // tracking URI as the settings intent.
    val intentUpdate = Intent(ACTION_WAKE_UP_DEVICE, null, this, UpdateLocationReceiver::class.java)
        .putExtra(IS_AUTO_UPDATED, false)
        .setData(getUTMData(this, STICKY_NOTIFICATION_SOURCE_BODY))

    val pendingIntentUpdate = PendingIntent.getBroadcast(this, 0, intentUpdate, PendingIntent.FLAG_IMMUTABLE)
    contentViewBig.setOnClickPendingIntent(R.id.image_view_sticky_notification_refresh, pendingIntentUpdate)

    // The retry intent has no data URI. Its distinct action is what separates it from the refresh
    // PendingIntent that also uses request code 0.
    val intentTryAgain = Intent(ACTION_TRY_AGAIN, null, this, UpdateLocationReceiver::class.java)
        .putExtra(IS_TRY_AGAIN, true)

    val pendingIntentTryAgain = PendingIntent.getBroadcast(this, 0, intentTryAgain, PendingIntent.FLAG_IMMUTABLE)
    contentViewBig.setOnClickPendingIntent(R.id.text_view_sticky_notification_try_again, pendingIntentTryAgain)
    contentViewSmall.setOnClickPendingIntent(R.id.text_view_sticky_notification_try_again, pendingIntentTryAgain)

    val builder: NotificationCompat.Builder = getBuilder(this, contentViewSmall, contentViewBig)

    if (currentLocation != null) {
        builder.setSubText(currentLocation.city?.name)
    }

    // This still runs in the error branch, when the payload may be null and a null temperature
    // reaches `Temperature`. Any exception only skips the custom icons; the notification is still
    // built and returned.
    try {
        val temperatureString = Temperature(
            stickyNotificationPayload?.temperature,
            WeatherDataUtils.getInstance(this)
        ).getValue(TemperatureFormat.TEMPERATURE_WITH_DEGREES, !WeatherDataUtils.getInstance(this).isUnitCelsius)

        Timber.d("Setting custom small icon for Android 6+")
        setSmallIcon(builder, temperatureString)
        // The equality test limits the large icon to API 23 exactly; later versions get only the
        // small icon.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Timber.d("Setting custom large icon for Android 6")
            setLargeIcon(builder, temperatureString)
        }
    } catch (e: Exception) {
        WeatherExceptionHandler.trackException("Exception while using setCustomSmallIcon", e)
    }

    Timber.d("Returning notification builder")
    return builder.build()
}

private fun setSmallIcon(
    builder: NotificationCompat.Builder,
    convertedTemperature: String
): NotificationCompat.Builder {
    return builder.setSmallIcon(IconCompat.createWithBitmap(convertedTemperature.textToBitmap(Color.WHITE)))
}

private fun setLargeIcon(
    builder: NotificationCompat.Builder,
    convertedTemperature: String
): NotificationCompat.Builder {
    return builder.setLargeIcon(convertedTemperature.textToBitmap(Color.BLACK))
}

/**
 * Ongoing with auto-cancel off keeps the notification pinned after taps. Silent suppresses sound
 * on every rebuild, and the decorated style lets the system draw its header around the custom
 * views.
 */
private fun getBuilder(
    context: Context,
    contentViewSmall: RemoteViews,
    contentViewBig: RemoteViews
) = NotificationCompat
    .Builder(context, CHANNEL_ID)
    .setCustomContentView(contentViewSmall)
    .setCustomBigContentView(contentViewBig)
    .setOngoing(true)
    .setAutoCancel(false)
    .setSilent(true)
    .setPriority(NotificationCompat.PRIORITY_HIGH)
    .setWhen(System.currentTimeMillis())
    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

/**
 * Renders the string as one line of text on a transparent bitmap sized to fit it exactly. Height
 * spans ascent to descent; for example, an ascent of -232 and a descent of 61 give baseline 232
 * and height (61 + 232 + 1).toInt() = 294.
 */
private fun String.textToBitmap(textColor: Int): Bitmap {
    // Get text dimensions
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 250.0f
        color = textColor
        textAlign = Paint.Align.LEFT
    }
    val baseline: Float = -textPaint.ascent() // ascent() is negative
    // The added 1 before truncation keeps a fractional width from clipping the last glyph; for
    // example, 180.4 becomes 181.
    val width = (textPaint.measureText(this) + 1.0f).toInt()
    val height = (textPaint.descent() + baseline + 1.0f).toInt()

    val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    Canvas(image).apply {
        // Leaving the background transparent means only the glyph pixels are opaque, which is what
        // the system uses when tinting a small icon.
        drawColor(Color.TRANSPARENT)
        drawText(this@textToBitmap, 0f, baseline, textPaint)
    }

    return image
}

/**
 * Builds the tracking URI with campaign "<COUNTRY>_<source>_<date>". For example, a system country
 * of "de" with source "body" gives "DE_body_" followed by the date from `DayTimeUtils`.
 */
private fun getUTMData(context: Context, source: String): Uri {
    return UtmParams.appendUtm(
        "wettercom://entrance-tracking",
        source,
        "sticky",
        "${context.getSystemLocale().country.uppercase()}_${source}_${DayTimeUtils.getSystemDefaultDate()}"
    )
}
