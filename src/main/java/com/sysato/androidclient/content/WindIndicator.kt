package com.sysato.androidclient.content

/**
 * The wind cell of a forecast row: direction and speed text, the rotation of the direction arrow,
 * the gusts text, and whether wind or gusts reach the extreme level (shown highlighted).
 */
data class WindIndicator(
    val windString: String,
    val windColorSpecial: Boolean,
    val windIconRotation: Float,
    val gusts: String,
    val gustsColorSpecial: Boolean,
)
