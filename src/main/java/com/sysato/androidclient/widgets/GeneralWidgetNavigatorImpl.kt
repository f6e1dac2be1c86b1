/*
 * Builds the Intents that a general widget's taps open, for the GeneralWidgetNavigator contract,
 * from the single Context passed in. Place taps go to one of two screens, chosen by whether the
 * place is the user's own location. Most other targets are handed on to IntentUtils or to a
 * screen's own builder. The settings and system-settings intents are made directly here.
 */
package com.sysato.androidclient.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.widgets.general.clock.WidgetClockStartActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.widget.general.GeneralWidgetNavigator
import com.sysato.widget.general.configuration.WidgetConfigurationActivity
import com.sysato.widget.general.settings.WidgetSettingsActivity
import com.sysato.widget.utils.WidgetUtils

@StabilityInferred(parameters = 0)
class GeneralWidgetNavigatorImpl(
    private val context: Context
) : GeneralWidgetNavigator {

    /**
     * The user's own location opens through FavoriteLoaderActivity with the flags false and true;
     * any other city code gets IntentUtils' forecast intent. Both branches then get the same data
     * and flags.
     */
    override fun buildLocationOverviewIntent(cityCode: String, isUserLocation: Boolean, data: Uri?): Intent =
        if (isUserLocation) {
            FavoriteLoaderActivity.buildIntentForCity(context, cityCode, false, true)
        } else {
            IntentUtils.buildForecastIntent(context, cityCode)
        }.apply {
            // The caller's Uri replaces any data the builder set, and a null clears it.
            this.data = data
            // Assigning flags replaces every flag the builders set, so CLEAR_TOP is the only flag
            // left.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

    /**
     * An info item opens the place's overview, carrying the item's own deep link as data.
     */
    override fun buildWidgetItemOverviewIntent(
        cityCode: String,
        data: Uri?,
        infoItem: NcastInfoItemsCollection,
        isUserLocation: Boolean,
    ): Intent = buildLocationOverviewIntent(cityCode, isUserLocation, data)

    /**
     * Null for an item without a deep link; otherwise a view intent that the app's own deep link
     * filter takes.
     */
    override fun buildDeeplinkIntent(infoItem: NcastInfoItemsCollection): Intent? =
        infoItem.deeplink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName) }

    override fun buildAppLocationSettingsIntent(): Intent = IntentUtils.buildAppLocationSettingsIntent(context)

    override fun buildFavoritesIntent(): Intent = IntentUtils.buildFavoritesIntent(context)

    /**
     * The maps screen opens with null and false, so no argument is taken from the widget.
     */
    override fun buildMapsIntent(): Intent = IntentUtils.buildMapsIntent(context, null, false)

    override fun buildVideoGalleryIntent(): Intent = IntentUtils.buildVideoGalleryIntent(context)

    override fun buildLiveGalleryIntent(): Intent = IntentUtils.buildLiveGalleryIntent(context)

    override fun buildWebAppIntent(url: String, title: String): Intent = IntentUtils.buildWebAppIntent(context, url, title)

    /**
     * The fallback intent is passed on unchanged, null included.
     */
    override fun buildClockIntent(fallbackIntent: Intent?): Intent = WidgetClockStartActivity.buildClockIntent(
        context,
        fallbackIntent
    )

    /**
     * The new configuration screen replaces the settings screen while its toggle is on.
     */
    override fun buildWidgetSettingsIntent(identifier: WidgetIdentifier, isNewWidgetSettingsEnabled: Boolean) = Intent(
        context,
        if (isNewWidgetSettingsEnabled) WidgetConfigurationActivity::class.java else WidgetSettingsActivity::class.java
    ).apply {
        // The identifier is attached in the same way whichever of the two screens is chosen.
        WidgetUtils.putInIntent(identifier, this)
    }

    /**
     * Both system intents name only an action, with no component or package, so the platform
     * resolves them.
     */
    override fun buildSystemLocationSettingsIntent() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    override fun buildSystemNetworkSettingsIntent() = Intent(Settings.ACTION_WIRELESS_SETTINGS)
}
