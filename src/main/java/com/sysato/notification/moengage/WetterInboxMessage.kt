/*
 * Holds one inbox message's fields, nesting its text as WetterTextContent.
 */
package com.sysato.notification.moengage

data class WetterInboxMessage(
    val id: Long,
    val textContent: WetterTextContent,
    val isClicked: Boolean,
    val tag: String,
    val receivedTime: String,
    val expiry: String
)
