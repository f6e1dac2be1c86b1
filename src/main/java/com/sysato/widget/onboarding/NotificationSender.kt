/*
 * Posts the widget onboarding notification on channel "channel_meta", titled with the app's label,
 * whose tap intent opens the given URL in the app's webview deep link.
 */
package com.sysato.widget.onboarding

import android.content.Context
import android.content.Intent
import com.sysato.shared.util.sendNotification
import com.sysato.widget.R
import java.net.URLEncoder

class NotificationSender(private val context: Context) {
    fun showWidgetOnboardingNotification(url: String) {
        val title = context.getString(
            R.string.widget_redesign_notification_title,
            context.applicationInfo.loadLabel(context.packageManager),
        )
        val text = context.getString(R.string.widget_redesign_notification_content_text)
        sendNotification(
            context,
            "channel_meta",
            NOTIFICATION_ID,
            title,
            text,
            createIntent(url),
        )
    }

    private fun createIntent(url: String): Intent {
        val parameter = URLEncoder.encode(url, "UTF-8")
        return Intent.parseUri("wettercom://webview/$parameter", 0)
    }

    companion object {
        private const val NOTIFICATION_ID = 111
    }
}
