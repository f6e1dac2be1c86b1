package com.sysato.androidclient.content.pollen.impl

/**
 * Title and text of a pollen push, as the message builders make them and the push test page shows them.
 */
data class PollenPushMessageContent(val title: String, val content: String)
