/*
 * Holds the two pre-roll strings read from remote config for livecam and video.
 */
package com.sysato.data.service.remoteconfig.preroll

data class PreRoll(
    val preRollLivecam: String,
    val preRollVideo: String
)
