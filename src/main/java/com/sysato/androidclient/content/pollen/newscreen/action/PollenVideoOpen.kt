package com.sysato.androidclient.content.pollen.newscreen.action

import com.sysato.data.uimodel.Video

/**
 * Plays a pollen video.
 */
internal data class PollenVideoOpen(
    val video: Video,
) : PollenNavigationAction
