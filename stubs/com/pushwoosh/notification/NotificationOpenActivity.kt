// Stand-in for Pushwoosh's handling of a tapped push (the push SDK is not on Maven Central): the
// notification's content intent starts this invisible activity with the push payload; it hands the
// message to the app's NotificationServiceExtension (manifest meta-data), whose
// startActivityForPushMessage opens the app, and finishes.
package com.pushwoosh.notification

import android.app.Activity
import android.os.Bundle
import com.pushwoosh.Pushwoosh
import com.pushwoosh.firebase.PushwooshFcmHelper

class NotificationOpenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Pushwoosh.applicationContext = applicationContext
        intent.extras?.let { PushwooshFcmHelper.extension(this).startActivityForPushMessage(PushMessage(it)) }
        finish()
    }
}
