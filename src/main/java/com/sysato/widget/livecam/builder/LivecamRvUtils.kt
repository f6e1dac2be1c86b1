/*
 * Extension functions on RemoteViews that set up a livecam widget layout: click pending intents
 * for the widget body and its settings button, plus the visibility and text of the thumbnail,
 * loading, error and location views. Both click helpers build their PendingIntent through
 * PendingIntentUtils, tagged AppOpenType.WIDGET_LIVECAM, and keyed by the widget id. The thumbnail
 * helpers build on each other, since setThumbnailLoadingReady first hides the loading views and
 * then shows the preview.
 */
@file:JvmName("LivecamRvUtils")

package com.sysato.widget.livecam.builder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.session.AppOpenType
import com.sysato.tracking.UtmParams
import com.sysato.widget.R
import com.sysato.widget.livecam.LivecamWidgetNavigator
import com.sysato.widget.utils.PendingIntentUtils
import timber.log.Timber

fun RemoteViews.setWidgetLivecamOnClickIntent(
    context: Context,
    @IdRes viewId: Int,
    appWidgetId: Int,
    intent: Intent,
) {
    // Assigns new data to the passed Intent itself, so the caller's Intent also carries the UTM
    // parameters afterwards.
    intent.data = UtmParams.appendUtm(intent.data.toString(), "livecam", "widget", "livecam")
    setOnClickPendingIntent(
        viewId,
        PendingIntentUtils.toPendingIntent(intent, context, appWidgetId, AppOpenType.WIDGET_LIVECAM),
    )
}

fun RemoteViews.setWidgetLivecamOnSettingsClickIntent(
    context: Context,
    @IdRes viewId: Int,
    identifier: WidgetIdentifier,
    widgetNavigator: LivecamWidgetNavigator,
) {
    // The settings intent comes from the navigator, and identifier.widgetId is the id passed along
    // with it.
    setOnClickPendingIntent(
        viewId,
        PendingIntentUtils.toPendingIntent(
            widgetNavigator.buildWidgetLivecamSettingsIntent(identifier),
            context, identifier.widgetId, AppOpenType.WIDGET_LIVECAM
        ),
    )
}

fun RemoteViews.setThumbnailInvisible() {
    setViewVisibility(R.id.img_livecam_preview, View.GONE)
}

fun RemoteViews.setThumbnailLoadingInvisible() {
    // INVISIBLE keeps the space of the spinner and text in the layout, unlike the GONE used for
    // the preview image.
    setViewVisibility(R.id.loading_spinner_thumbnail, View.INVISIBLE)
    setViewVisibility(R.id.txt_loading_thumbnail, View.INVISIBLE)
}

fun RemoteViews.setThumbnailLoadingReady() {
    setThumbnailLoadingInvisible()
    setViewVisibility(R.id.img_livecam_preview, View.VISIBLE)
}

fun RemoteViews.setLegacyErrorMessage(message: String) {
    // Logged at warning level before the text is shown in txt_error.
    Timber.w("setErrorMessage($message)")
    setTextViewText(R.id.txt_error, message)
}

fun RemoteViews.setLoadingIndicatorInvisible() {
    // The progress spinner is removed from layout and the location text shows in its place.
    setViewVisibility(R.id.loading_spinner_progress, View.GONE)
    setViewVisibility(R.id.txt_current_location, View.VISIBLE)
}

fun RemoteViews.setCityName(cityName: String) {
    // A blank or whitespace-only name such as "  " is shown as "?".
    setTextViewText(R.id.txt_current_location, cityName.takeIf { it.isNotBlank() } ?: "?")
}
