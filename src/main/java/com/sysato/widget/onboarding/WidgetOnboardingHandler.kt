/*
 * Sends a one-time notification about the new resizable widget design. The call first checks a
 * stored flag and the version code. It then loads all widget settings, and if any widget is
 * resizable it builds a URL from the remote-config widget URL plus style parameters and passes it
 * to the notification sender. Finally it sets the flag, and all of this runs on the IO dispatcher.
 */
package com.sysato.widget.onboarding

import com.sysato.data.database.common.WidgetType
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.shared.url.WetterUrlBuilder
import com.sysato.widget.WidgetPreferencesImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WidgetOnboardingHandler(
    private val widgetPreferences: WidgetPreferencesImpl,
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    private val metaUrlConfigService: MetaUrlConfigService,
    private val wetterUrlBuilder: WetterUrlBuilder,
    private val notificationSender: NotificationSender,
    private val dispatcherIO: CoroutineDispatcher
) {
    companion object {
        /**
         * Version code from which users are asked about their new widgets (resizable widgets).
         * versionCode: 1515254000
         */
        const val VERSION_CODE_2_DOT_54 = 1515254000L
    }

    suspend fun sendNewWidgetDesignNotification(versionCode: Long = 1515275905L) = withContext(
        dispatcherIO
    ) {
        // The check stops once the flag is set or the version is below the threshold. For example,
        // the default 1515275905 is not below 1515254000, so the call goes on.
        if (widgetPreferences.isNewWidgetDesignNotificationShown || versionCode < VERSION_CODE_2_DOT_54) {
            return@withContext
        }

        // A failed load gives null, and "== true" then treats that as no resizable widgets, so
        // nothing is shown.
        val widgets = widgetSettingsDataSource.loadAll().getOrNull()
        val hasResizableWidgets =
            widgets?.any { widget -> widget.type == WidgetType.RESIZABLE } == true
        if (hasResizableWidgets) {
            val availableFavorites =
                wetterUrlBuilder.appendStyleParams(metaUrlConfigService.getConfig().widgetUrl)
            notificationSender.showWidgetOnboardingNotification(availableFavorites)
        }
        // The flag is set even when no notification was sent, so the check never runs again.
        widgetPreferences.isNewWidgetDesignNotificationShown = true
    }
}
