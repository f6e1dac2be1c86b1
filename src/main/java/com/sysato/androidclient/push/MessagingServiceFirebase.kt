/*
 * Receives Firebase Cloud Messaging callbacks and routes them to the push SDKs. Incoming messages
 * go to MoEngage or Pushwoosh depending on which one recognises the payload. A refreshed token is
 * handed to Pushwoosh, Adjust and MoEngage.
 */
package com.sysato.androidclient.push

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.pushwoosh.firebase.PushwooshFcmHelper

@StabilityInferred(parameters = 1)
class MessagingServiceFirebase : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val instance = MoEPushHelper.getInstance()
        // MoEngage is checked first. A message that neither SDK recognises is silently dropped.
        if (instance.isFromMoEngagePlatform(data)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, data)

        } else if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage)) {
            PushwooshFcmHelper.onMessageReceived(this, remoteMessage)
        }
    }

    /**
     * Every token refresh is passed to all three SDKs, so none of them keeps an outdated token.
     */
    override fun onNewToken(token: String) {
        PushwooshFcmHelper.onTokenRefresh(token)
        Adjust.setPushToken(token, this)
        MoEFireBaseHelper.getInstance().passPushToken(this, token)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
    }

}
