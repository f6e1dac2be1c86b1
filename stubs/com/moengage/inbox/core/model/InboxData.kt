// Stand-in for the MoEngage inbox SDK (not on Maven Central): the messages of the inbox.
package com.moengage.inbox.core.model

data class InboxData(
    val inboxMessages: List<InboxMessage>,
)
