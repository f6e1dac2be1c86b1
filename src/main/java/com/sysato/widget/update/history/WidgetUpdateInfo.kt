package com.sysato.widget.update.history

import android.app.Activity

/**
 * UI-facing view of one widget's update history.
 */
interface WidgetUpdateInfo {

    suspend fun getUiData(): WidgetUpdateInfoData

    suspend fun getLastSuccessfulUpdateTimestamp(): Long

    fun onShowHistory(activity: Activity)

    suspend fun wasLastUpdateSuccessful(): Boolean

    suspend fun onManualUpdate()

}
