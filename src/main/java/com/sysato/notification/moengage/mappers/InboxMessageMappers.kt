/*
 * Copies a MoEngage InboxMessage field by field into WetterInboxMessage, converting its nested
 * text content through toWetterTextContent.
 */
package com.sysato.notification.moengage.mappers

import com.moengage.inbox.core.model.InboxMessage
import com.sysato.notification.moengage.WetterInboxMessage

fun InboxMessage.toWetterInboxMessage() = WetterInboxMessage(
    id = id,
    textContent = textContent.toWetterTextContent(),
    isClicked = isClicked,
    tag = tag,
    receivedTime = receivedTime,
    expiry = expiry
)
