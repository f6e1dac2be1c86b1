// Stand-in for the MoEngage inbox SDK (not on Maven Central): one message of the inbox, with the
// fields the app reads.
package com.moengage.inbox.core.model

data class InboxMessage(
    val id: Long,
    val textContent: TextContent,
    val isClicked: Boolean,
    val tag: String,
    val receivedTime: String,
    val expiry: String,
)
