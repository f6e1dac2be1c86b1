/*
 * Declares a single user action, opening a video, as a sealed hierarchy.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.action

import com.sysato.data.uimodel.Video

sealed class VideoUserAction {
    data class VideoOpen(val video: Video) : VideoUserAction()
}
