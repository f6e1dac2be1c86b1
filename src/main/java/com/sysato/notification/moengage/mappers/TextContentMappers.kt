/*
 * Copies a MoEngage TextContent's title, message and summary into a WetterTextContent.
 */
package com.sysato.notification.moengage.mappers

import com.moengage.inbox.core.model.TextContent
import com.sysato.notification.moengage.WetterTextContent

fun TextContent.toWetterTextContent() = WetterTextContent(
    title = title,
    message = message,
    summary = summary
)
