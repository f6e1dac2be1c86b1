// Stand-in for the MoEngage inbox SDK (not on Maven Central). There is no inbox server here, so
// the inbox is kept in memory and starts empty; deleting removes a message and a click marks it
// as clicked, as the SDK does on its own store.
package com.moengage.inbox.core

import android.content.Context
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.core.model.InboxMessage

class MoEInboxHelper private constructor() {

    private val messages = LinkedHashMap<Long, InboxMessage>()

    @Synchronized
    fun fetchAllMessages(context: Context): InboxData? = InboxData(messages.values.toList())

    @Synchronized
    fun deleteMessage(context: Context, inboxMessage: InboxMessage) {
        messages.remove(inboxMessage.id)
    }

    @Synchronized
    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage) {
        messages[inboxMessage.id]?.let { messages[inboxMessage.id] = it.copy(isClicked = true) }
    }

    companion object {
        private val instance = MoEInboxHelper()

        @JvmStatic
        fun getInstance(): MoEInboxHelper = instance
    }
}
