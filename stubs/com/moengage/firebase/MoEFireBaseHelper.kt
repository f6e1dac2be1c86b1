// Stand-in for MoEngage's FCM bridge (the SDK is not on Maven Central): a push payload is shown
// through the PushMessageListener; a push token is kept in memory and logged, nothing is sent.
package com.moengage.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.moengage.pushbase.push.PushMessageListener

class MoEFireBaseHelper private constructor() {

    var pushToken: String? = null
        private set

    private val messageListener = PushMessageListener()

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        val bundle = Bundle()
        payload.forEach { (key, value) -> bundle.putString(key, value) }
        messageListener.handlePush(context.applicationContext, bundle)
    }

    fun passPushToken(context: Context, token: String) {
        pushToken = token
        Log.d("MoEngage", "push token kept, not sent")
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
