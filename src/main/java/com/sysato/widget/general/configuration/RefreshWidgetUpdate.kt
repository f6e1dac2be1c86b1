/*
 * Handles a manual widget reload: marks the update as manual, refetches its update info, then
 * tracks a reload event.
 */
package com.sysato.widget.general.configuration

import com.sysato.widget.update.history.WidgetUpdateInfo

private suspend fun WidgetConfigurationViewModel.refreshWidgetUpdate(updateInfo: WidgetUpdateInfo) {
    updateInfo.onManualUpdate()
    fetchUpdateInfo(updateInfo)
    tracking.trackEvent("widget_settings", "reload")
}
