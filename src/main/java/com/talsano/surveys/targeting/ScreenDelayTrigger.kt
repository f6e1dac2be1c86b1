/*
 * Links a screen name to a delay, in seconds, before a callback.
 */
package com.talsano.surveys.targeting

data class ScreenDelayTrigger(
    val screenName: String,
    val delayInSeconds: Int,
)
