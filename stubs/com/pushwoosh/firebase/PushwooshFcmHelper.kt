// Stand-in for Pushwoosh's FCM bridge (the push SDK is not on Maven Central): a data message is
// taken as a push of this service and handed to the app's NotificationServiceExtension (manifest
// meta-data "com.pushwoosh.notification_service_extension"); a new token is only logged, since
// nothing is registered with a server.
package com.pushwoosh.firebase

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory

object PushwooshFcmHelper {

    private const val EXTENSION_META_DATA = "com.pushwoosh.notification_service_extension"

    @JvmStatic
    fun isPushwooshMessage(remoteMessage: RemoteMessage): Boolean = remoteMessage.data.isNotEmpty()

    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        if (!isPushwooshMessage(remoteMessage)) return false
        Pushwoosh.applicationContext = context.applicationContext
        val bundle = Bundle()
        remoteMessage.data.forEach { (key, value) -> bundle.putString(key, value) }
        extension(context).handleMessage(PushMessage(bundle), PushwooshNotificationFactory())
        return true
    }

    @JvmStatic
    fun onTokenRefresh(token: String?) {
        Log.d("Pushwoosh", "token refreshed, not registered: ${token != null}")
    }

    private fun extension(context: Context): NotificationServiceExtension {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val className = appInfo.metaData?.getString(EXTENSION_META_DATA) ?: return NotificationServiceExtension()
        return Class.forName(className).getDeclaredConstructor().newInstance() as NotificationServiceExtension
    }
}
