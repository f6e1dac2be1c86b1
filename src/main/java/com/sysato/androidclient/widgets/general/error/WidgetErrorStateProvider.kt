package com.sysato.androidclient.widgets.general.error

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.sysato.androidclient.R
import com.sysato.androidclient.session.AppOpenType
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver
import com.sysato.androidclient.widgets.utils.PendingIntentUtils
import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import com.sysato.widget.general.GeneralWidgetNavigator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetErrorStateProvider @Inject constructor(
    private val context: Context,
    private val widgetNavigator: GeneralWidgetNavigator
) {

    /**
     * Maps each WidgetError to its message, whether the load-error indicator shows, and what a tap
     * does. This `when` is used as an expression with no else, so every new WidgetError case must
     * get a branch here. Only InvalidCityCode and NoFavourite pick a string by shortMessage; the
     * other branches ignore the flag or leave the choice to the error.
     */
    fun getErrorState(
        error: WidgetError,
        shortMessage: Boolean,
        widgetIdentifier: WidgetIdentifier
    ): WidgetErrorState {
        return when (error) {
            is WidgetError.InvalidCityCode -> {
                // showLoadError is false here and for NoFavourite, where the tap opens an in-app
                // screen to fix the setup rather than retrying a load.
                WidgetErrorState(
                    errorMessage = context.getString(
                        if (shortMessage) R.string.err_widget_invalid_city_code_short else R.string.err_widget_invalid_city_code,
                    ),
                    showLoadError = false,
                    errorPendingIntent = widgetNavigator.buildLocationOverviewIntent(error.cityCode, error.isAutoLocation)
                        .toPendingIntent(widgetIdentifier.widgetId),
                )
            }
            is WidgetError.MissingLocationPermission -> {
                // Intents into settings screens go through the third-party helper, which attaches
                // no AppOpenType, unlike in-app screens.
                WidgetErrorState(
                    errorMessage = error.getMessage(context, shortMessage),
                    showLoadError = true,
                    errorPendingIntent = widgetNavigator
                        .buildAppLocationSettingsIntent()
                        .toThirdPartyPendingIntent(widgetIdentifier.widgetId),
                )
            }
            is WidgetError.LocationServicesDisabled -> {
                WidgetErrorState(
                    errorMessage = error.getMessage(context, shortMessage),
                    showLoadError = true,
                    errorPendingIntent = widgetNavigator
                        .buildSystemLocationSettingsIntent()
                        .toThirdPartyPendingIntent(widgetIdentifier.widgetId),
                )
            }
            // For failures that a retry may clear, a tap sends the manual update broadcast for
            // this widget instead of opening a screen.
            WidgetError.LocationUpdateFailed -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_location_update_failed),
                    showLoadError = true,
                    errorPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
            WidgetError.NoFavourite -> {
                WidgetErrorState(
                    errorMessage = context.getString(
                        if (shortMessage) R.string.err_widget_no_location_short else R.string.err_widget_no_location,
                    ),
                    showLoadError = false,
                    errorPendingIntent = widgetNavigator
                        .buildFavoritesIntent()
                        .toPendingIntent(widgetIdentifier.widgetId),
                )
            }
            WidgetError.NoConnection -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_no_network),
                    showLoadError = true,
                    errorPendingIntent = widgetNavigator
                        .buildSystemNetworkSettingsIntent()
                        .toThirdPartyPendingIntent(widgetIdentifier.widgetId),
                )
            }
            WidgetError.ServerError -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.err_widget_server_error),
                    showLoadError = true,
                    errorPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
            WidgetError.UnknownError -> {
                WidgetErrorState(
                    errorMessage = context.getString(R.string.widget_no_data),
                    showLoadError = true,
                    errorPendingIntent = WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, widgetIdentifier),
                )
            }
        }
    }

    /**
     * App-internal targets are tagged with AppOpenType.WIDGET_WEATHER when the widget opens them.
     */
    private fun Intent.toPendingIntent(appWidgetId: Int): PendingIntent {
        return PendingIntentUtils.toPendingIntent(
            intent = this,
            context = context,
            appWidgetId = appWidgetId,
            type = AppOpenType.WIDGET_WEATHER,
        )
    }

    private fun Intent.toThirdPartyPendingIntent(appWidgetId: Int): PendingIntent {
        return PendingIntentUtils.toPendingIntentForThirdPartyApp(
            intent = this,
            context = context,
            appWidgetId = appWidgetId,
        )
    }
}
