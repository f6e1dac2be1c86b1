/*
 * Declares one screen-side action, playing a given video, as a closed hierarchy.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.action

import com.sysato.data.uimodel.Video

sealed class VideoScreenAction {

    data class VideoPlay(
        val video: Video
    ) : VideoScreenAction()
}
