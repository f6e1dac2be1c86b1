package com.sysato.androidclient.widgets.general

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.widgets.general.clock.WidgetClockStartActivity
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsActivity
import com.sysato.androidclient.widgets.utils.WidgetUtils
import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import com.sysato.widget.general.GeneralWidgetNavigator

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GeneralWidgetNavigatorImpl @Inject constructor(
    private val context: Context
) : GeneralWidgetNavigator {

    override fun buildLocationOverviewIntent(cityCode: String, isUserLocation: Boolean, data: Uri?): Intent =
        if (isUserLocation) {
            // A user location opens through the favorites loader, any other city through the
            // location overview.
            FavoriteLoaderActivity.buildIntentForCity(context, cityCode, false, true)
        } else {
            LocationForecastActivityController.buildLocationOverviewIntent(context, cityCode, false, null)
        }.apply {
            // Always overwrites the intent's data, even with null.
            this.data = data
            // Plain assignment replaces any flags the builders set, leaving only CLEAR_TOP.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

    override fun buildAppLocationSettingsIntent() = IntentUtils.buildAppLocationSettingsIntent(context)

    override fun buildFavoritesIntent() = IntentUtils.buildFavoritesIntent(context)

    override fun buildMapsIntent(mapTypeIdentifier: String) = IntentUtils.buildMapsIntent(context, mapTypeIdentifier, null, false)

    override fun buildVideoGalleryIntent() = IntentUtils.buildVideoGalleryIntent(context)

    override fun buildLiveGalleryIntent() = IntentUtils.buildLiveGalleryIntent(context)

    override fun buildWebAppIntent(url: String, title: String) = IntentUtils.buildWebAppIntent(context, url, title)

    override fun buildClockIntent(fallbackIntent: Intent?) = WidgetClockStartActivity.buildClockIntent(
        context,
        fallbackIntent
    )

    override fun buildWidgetSettingsIntent(identifier: WidgetIdentifier) = Intent(
        context,
        WidgetSettingsActivity::class.java
    ).apply {
        // Carries the widget identifier so the settings screen edits the right widget.
        WidgetUtils.putInIntent(identifier, this)
    }

    /**
     * System settings intents need no context or component.
     */
    override fun buildSystemLocationSettingsIntent() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    override fun buildSystemNetworkSettingsIntent() = Intent(Settings.ACTION_WIRELESS_SETTINGS)
}
