/*
 * Defines screen-level actions; the only one, LivecamPlay, carries the Livecam to play.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.action

import com.sysato.data.uimodel.Livecam

sealed class LivecamScreenAction {

    data class LivecamPlay(
        val livecam: Livecam,
    ) : LivecamScreenAction()

}
