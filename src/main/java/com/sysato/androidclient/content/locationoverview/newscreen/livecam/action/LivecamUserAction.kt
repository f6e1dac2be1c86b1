/*
 * Defines user actions; the only one, LivecamOpen, carries the chosen Livecam.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.action

import com.sysato.data.uimodel.Livecam

sealed class LivecamUserAction {

    data class LivecamOpen(
        val livecam: Livecam,
    ) : LivecamUserAction()

}
