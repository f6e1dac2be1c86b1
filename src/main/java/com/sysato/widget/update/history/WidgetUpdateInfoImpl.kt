package com.sysato.widget.update.history

import android.app.Activity
import com.sysato.widget.base.WidgetInstance
import kotlinx.coroutines.runBlocking

/**
 * Thin adapter. Reads go to the storage; opening history and manual updates go to the widget
 * instance.
 */
class WidgetUpdateInfoImpl(
    private val widgetInstance: WidgetInstance,
    private val widgetUpdateStorage: WidgetUpdateStorage,
) : WidgetUpdateInfo {

    override suspend fun getUiData(): WidgetUpdateInfoData = widgetUpdateStorage.getUiData()

    /**
     * Read from the storage on each access; the callers read it while building views.
     */
    override val lastSuccessfulUpdateTimestamp: Long
        get() = runBlocking { widgetUpdateStorage.getLastSuccessfulUpdateTimestamp() }

    override fun onShowHistory(activity: Activity) {
        // The history screen is bound to this widget's identifier and started from the caller's
        // activity.
        val historyIntent = WidgetUpdateHistoryActivity.buildIntent(activity, widgetInstance.identifier)
        activity.startActivity(historyIntent)
    }

    override fun wasLastUpdateSuccessful(): Boolean = runBlocking { widgetUpdateStorage.wasLastUpdateSuccessful() }

    override suspend fun onManualUpdate() {
        widgetInstance.onManualUpdate()
    }
}
