/*
 * Immutable record pairing a screen name with its creation time in milliseconds.
 */
package com.talsano.surveys.targeting

data class ActiveScreen(
    val screenName: String,
    val timeOfCreationMs: Long
)
