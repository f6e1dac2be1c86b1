/*
 * Holds the livecam and video pre-roll strings read from remote config.
 */
package com.sysato.androidclient.config.preroll

data class PreRoll(
    val preRollLivecam: String,
    val preRollVideo: String
)
