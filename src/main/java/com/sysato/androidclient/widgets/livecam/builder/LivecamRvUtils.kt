/*
 * Extension helpers that set up the livecam widget's RemoteViews. Two of them wire click targets
 * to PendingIntents: one opens a live view with tracking data attached, the other opens the
 * widget's settings. The rest toggle the visibility and text of the thumbnail, loading and
 * location views. Each helper changes only the RemoteViews it is called on, so the caller must
 * still push the views to the widget manager before anything appears.
 */
@file:JvmName("LivecamRvUtils")

package com.sysato.androidclient.widgets.livecam.builder

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.live.LiveLoaderActivity
import com.sysato.androidclient.session.AppOpenType
import com.sysato.androidclient.tracking.UtmData
import com.sysato.androidclient.widgets.livecam.LivecamWidgetNavigator
import com.sysato.androidclient.widgets.utils.toPendingIntent
import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import timber.log.Timber

fun RemoteViews.setWidgetLivecamOnClickIntent(context: Context, @IdRes viewId: Int, appWidgetId: Int, liveId: String) {
    val intent = LiveLoaderActivity.buildLiveLoaderIntent(context, liveId)
    // Assigning the data replaces any data that buildLiveLoaderIntent may have set, using the
    // value built from the tracking URI and its three labels.
    intent.data = UtmData.appendUtm(
        "wettercom://entrance-tracking",
        "livecam",
        "widget",
        "livecam"
    )

    setOnClickPendingIntent(
        viewId,
        intent.toPendingIntent(context, appWidgetId, AppOpenType.WIDGET_LIVECAM)
    )
}

fun RemoteViews.setWidgetLivecamOnSettingsClickIntent(
    context: Context,
    @IdRes viewId: Int,
    identifier: WidgetIdentifier,
    widgetNavigator: LivecamWidgetNavigator
) {
    setOnClickPendingIntent(
        viewId,
        widgetNavigator.buildWidgetLivecamSettingsIntent(identifier).toPendingIntent(
            context,
            identifier.widgetId,
            AppOpenType.WIDGET_LIVECAM
        )
    )
}

fun RemoteViews.setThumbnailInvisible() {
    setViewVisibility(R.id.img_livecam_preview, View.GONE)
}

fun RemoteViews.setThumbnailLoadingInvisible() {
    // The loading views use INVISIBLE and keep their space in the layout, while the preview is
    // hidden with GONE and drops out of the layout.
    setViewVisibility(R.id.loading_spinner_thumbnail, View.INVISIBLE)
    setViewVisibility(R.id.txt_loading_thumbnail, View.INVISIBLE)
}

fun RemoteViews.setThumbnailLoadingReady() {
    // Hides the loading views first and then reveals the preview, swapping one for the other.
    setThumbnailLoadingInvisible()
    setViewVisibility(R.id.img_livecam_preview, View.VISIBLE)
}

fun RemoteViews.setLegacyErrorMessage(message: String) {
    Timber.w("setErrorMessage($message)")
    setTextViewText(R.id.txt_error, message)
}

fun RemoteViews.setLoadingIndicatorInvisible() {
    // Swaps the progress spinner for the location text, and the spinner is removed from the
    // layout.
    setViewVisibility(R.id.loading_spinner_progress, View.GONE)
    setViewVisibility(R.id.txt_current_location, View.VISIBLE)
}

fun RemoteViews.setCityName(cityName: String) {
    setTextViewText(R.id.txt_current_location, when {
        // A blank name such as "  " is shown as "?", and any other value is shown unchanged.
        cityName.isBlank() -> "?"
        else -> cityName
    })
}
