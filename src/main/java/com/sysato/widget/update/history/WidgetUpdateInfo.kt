package com.sysato.widget.update.history

import android.app.Activity

/**
 * UI-facing view of one widget's update history.
 */
interface WidgetUpdateInfo {

    suspend fun getUiData(): WidgetUpdateInfoData

    val lastSuccessfulUpdateTimestamp: Long

    fun onShowHistory(activity: Activity)

    fun wasLastUpdateSuccessful(): Boolean

    suspend fun onManualUpdate()

}
