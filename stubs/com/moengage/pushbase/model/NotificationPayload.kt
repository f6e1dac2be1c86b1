// Stand-in for MoEngage's push payload (the SDK is not on Maven Central): the payload bundle with
// the notification channel, title ("title") and text ("message") read from it.
package com.moengage.pushbase.model

import android.os.Bundle

class NotificationPayload(val payload: Bundle) {
    var channelId: String = payload.getString("channel_id") ?: "moengage"
    val title: String? get() = payload.getString("title")
    val message: String? get() = payload.getString("message")
}
