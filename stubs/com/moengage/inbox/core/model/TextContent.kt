// Stand-in for the MoEngage inbox SDK (not on Maven Central): the text of an inbox message.
package com.moengage.inbox.core.model

data class TextContent(
    val title: String,
    val message: String,
    val summary: String,
)
