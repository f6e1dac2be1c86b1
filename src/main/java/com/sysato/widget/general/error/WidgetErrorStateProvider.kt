/*
 * Turns a widget failure into what the widget displays: a message string, whether a refresh button
 * is shown, and the PendingIntent fired on tap. getErrorState picks one of three kinds of tap
 * target for each error. These are an in-app screen tagged with AppOpenType.WIDGET_WEATHER (city
 * overview, favourites), a settings screen wrapped by toPendingIntentForThirdPartyApp (location
 * permission, location services, network), or a WidgetManualUpdateBroadcastReceiver broadcast.
 * Both private extensions use the stored context and the widget id passed in.
 */
package com.sysato.widget.general.error

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.session.AppOpenType
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetNavigator
import com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver
import com.sysato.widget.utils.toPendingIntent
import com.sysato.widget.utils.toPendingIntentForThirdPartyApp

class WidgetErrorStateProvider(
    private val context: Context,
    private val widgetNavigator: GeneralWidgetNavigator
) {

    /**
     * shortMessage selects the short string only for InvalidCityCode and NoFavourite, and is
     * passed to getMessage for the two location errors; every other error uses a single string.
     * onClickPendingIntent can be null for InvalidCityCode and NoFavourite, because
     * toPendingIntent returns a nullable PendingIntent.
     */
    fun getErrorState(
        error: WidgetError,
        shortMessage: Boolean,
        widgetIdentifier: WidgetIdentifier
    ): WidgetErrorState {
        // The when is the return expression and has no else branch, so a new WidgetError case will
        // not compile until it gets a branch here.
        return when (error) {
            is WidgetError.InvalidCityCode -> {
                // Refresh is hidden, and a tap opens the location overview for the error's city.
                // If buildLocationOverviewIntent returns null, the safe call leaves the widget
                // with no tap action.
                WidgetErrorState(
                    errorMessage = context.getString(
                        if (shortMessage) R.string.err_widget_invalid_city_code_short else R.string.err_widget_invalid_city_code,
                    ),
                    showRefreshButton = false,
                    onClickPendingIntent = widgetNavigator.buildLocationOverviewIntent(error.cityCode, error.isAutoLocation, null)
                        ?.toPendingIntent(widgetIdentifier.widgetId),
                )
            }
            is WidgetError.MissingLocationPermission -> {
                // The message comes from the error itself. A tap opens the app's location settings
                // through the third-party wrapper, which sets no AppOpenType.
                WidgetErrorState(
                    errorMessage = error.getMessage(context, shortMessage),
                    showRefreshButton = true,
                    onClickPendingIntent = widgetNavigator
                        .buildAppLocationSettingsIntent()
                        .toThirdPartyPendingIntent(widgetIdentifier.widgetId),
                )
            }
            is WidgetError.LocationServicesDisabled -> {
                // Same shape as the permission case, but a tap leads to the system location
                // settings.
                WidgetErrorState(
                    errorMessage = error.getMessage(context, shortMessage),
                    showRefreshButton = true,
                    onClickPendingIntent = widgetNavigator
                        .buildSystemLocationSettingsIntent()
                        .toThirdPartyPendingIntent(widgetIdentifier.widgetId),
                )
            }
            // This and the following branches match objects that carry no data. A tap fires the
            // manual update broadcast for this widget.
            WidgetError.LocationUpdateFailed -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_location_update_failed),
                    showRefreshButton = true,
                    onClickPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
            // As with InvalidCityCode, refresh is hidden; a tap opens favourites.
            WidgetError.NoFavourite -> {
                WidgetErrorState(
                    errorMessage = context.getString(
                        if (shortMessage) R.string.err_widget_no_location_short else R.string.err_widget_no_location,
                    ),
                    showRefreshButton = false,
                    onClickPendingIntent = widgetNavigator
                        .buildFavoritesIntent()
                        .toPendingIntent(widgetIdentifier.widgetId),
                )
            }
            // Refresh stays visible, but a tap opens the network settings instead of sending the
            // update broadcast.
            WidgetError.NoConnection -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_no_network),
                    showRefreshButton = true,
                    onClickPendingIntent = widgetNavigator
                        .buildSystemNetworkSettingsIntent()
                        .toThirdPartyPendingIntent(widgetIdentifier.widgetId),
                )
            }
            // This and the next three cases differ only in their message: refresh is shown and a
            // tap fires the manual update broadcast.
            WidgetError.ServerUnreachable -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_server_unreachable),
                    showRefreshButton = true,
                    onClickPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
            WidgetError.PowerSavingModeOn -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_power_saving_mode),
                    showRefreshButton = true,
                    onClickPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
            WidgetError.ServerError -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_server_error),
                    showRefreshButton = true,
                    onClickPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
            WidgetError.UnknownError -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.widget_no_data),
                    showRefreshButton = true,
                    onClickPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
        }
    }

    /**
     * Used for the app's own screens, tagging the launch with AppOpenType.WIDGET_WEATHER; the
     * result may be null.
     */
    private fun Intent.toPendingIntent(appWidgetId: Int): PendingIntent? =
        toPendingIntent(context, appWidgetId, AppOpenType.WIDGET_WEATHER)

    /**
     * Returns a non-null PendingIntent, so all three settings cases always have a tap action.
     */
    private fun Intent.toThirdPartyPendingIntent(appWidgetId: Int): PendingIntent =
        toPendingIntentForThirdPartyApp(context, appWidgetId)
}
