/*
 * Routes push notification broadcasts to the shared PushDispatcher. A click action goes to
 * handleClickedPushMessages and a swipe action goes to handleSwipedPushMessages, each with the
 * message list taken from the intent extra. Broadcasts with any other action, a null context or
 * intent, or no message list are dropped without effect.
 */
package com.pelvatix.sdk.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelvatix.sdk.android.PushDispatcher

class PushNotificationActionReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null)
            return;

        when (intent.action) {

            "com.pelvatix.sdk.android.intent.action.PUSH_NOTIFICATIONS_CLICKED" -> {
                // The extra is read as generic Parcelables, and PushDispatcher receives the list
                // unchanged.
                val intentMessages = intent.getParcelableArrayListExtra<Parcelable>("com.pelvatix.sdk.android.intent.extra.SWIPED_PUSH_MESSAGES")
                if (intentMessages != null) {
                    PushDispatcher.getInstance(context).handleClickedPushMessages(intentMessages)
                }
            }

            "com.pelvatix.sdk.android.intent.action.SWIPED_PUSH_MESSAGES" -> {
                 val intentMessages = intent.getParcelableArrayListExtra<Parcelable>("com.pelvatix.sdk.android.intent.extra.SWIPED_PUSH_MESSAGES")
                if (intentMessages != null) {
                    PushDispatcher.getInstance(context).handleSwipedPushMessages(intentMessages)
                }
            }
        }


    }

    companion object
}
