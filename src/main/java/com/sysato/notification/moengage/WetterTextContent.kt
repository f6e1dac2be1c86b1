/*
 * Holds the title, message and summary texts of one inbox message.
 */
package com.sysato.notification.moengage

data class WetterTextContent(
    val title: String,
    val message: String,
    val summary: String
)
