/*
 * Gives the UI every warning push setting as LiveData, loaded through the injected controller.
 */
package com.sysato.androidclient.push.warnings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sysato.data.database.common.WarnPushSettings

class WarnLocationsPushSettingsViewModel(
    private val warnPushController: WarnPushController
): ViewModel() {
    fun getAllWarnPushSettings(): LiveData<List<WarnPushSettings>> {
        // Each call builds a new LiveData whose block runs once observed, emitting a single list.
        return liveData {
            emit(warnPushController.loadAllWarnPushSettings())
        }
    }
}
