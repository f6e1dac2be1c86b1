package com.sysato.widget.general

import android.content.Intent
import android.net.Uri
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

/**
 * Builds the intents that the weather widgets open; the app module implements it, so the widget
 * package needs no screen classes.
 */
interface GeneralWidgetNavigator {
    fun buildLocationOverviewIntent(cityCode: String, isUserLocation: Boolean, data: Uri?): Intent?

    fun buildWidgetItemOverviewIntent(
        cityCode: String,
        data: Uri?,
        infoItem: NcastInfoItemsCollection,
        isUserLocation: Boolean,
    ): Intent?

    fun buildDeeplinkIntent(infoItem: NcastInfoItemsCollection): Intent?

    fun buildAppLocationSettingsIntent(): Intent

    fun buildFavoritesIntent(): Intent

    fun buildMapsIntent(): Intent

    fun buildVideoGalleryIntent(): Intent

    fun buildLiveGalleryIntent(): Intent

    fun buildWebAppIntent(url: String, title: String): Intent

    fun buildClockIntent(fallbackIntent: Intent?): Intent?

    fun buildWidgetSettingsIntent(identifier: WidgetIdentifier, isNewWidgetSettingsEnabled: Boolean): Intent

    fun buildSystemLocationSettingsIntent(): Intent

    fun buildSystemNetworkSettingsIntent(): Intent
}
