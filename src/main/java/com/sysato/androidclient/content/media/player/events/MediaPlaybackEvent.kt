package com.sysato.androidclient.content.media.player.events

import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.MediaPlaybackAction
import com.sysato.androidclient.content.media.MediaType

/**
 * The event for user actions on media.
 *
 * @param descriptor the media the event refers to
 * @param mediaType Defines the current media type
 * @param action Defines the action
 */
data class MediaPlaybackEvent(val descriptor: MediaDescriptor, val mediaType: MediaType, val action: MediaPlaybackAction) {
    /**
     * True when the action counts as a playing action, as reported by MediaPlaybackAction.
     */
    val isPlaying: Boolean
        get() = action.isPlayingAction
}
