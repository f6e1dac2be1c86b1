// Stand-in for Pushwoosh's FCM bridge (the push SDK is not on Maven Central): a data message is
// taken as a push of this service and handed to the app's NotificationServiceExtension (manifest
// meta-data "com.pushwoosh.notification_service_extension"), which shows it through the app's
// notification factory (meta-data "com.pushwoosh.notification_factory"); a tap on it goes back to the
// extension (notification/NotificationOpenActivity); a new token is only logged, since nothing is
// registered with a server.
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
    private const val FACTORY_META_DATA = "com.pushwoosh.notification_factory"

    @JvmStatic
    fun isPushwooshMessage(remoteMessage: RemoteMessage): Boolean = remoteMessage.data.isNotEmpty()

    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        if (!isPushwooshMessage(remoteMessage)) return false
        Pushwoosh.applicationContext = context.applicationContext
        val bundle = Bundle()
        remoteMessage.data.forEach { (key, value) -> bundle.putString(key, value) }
        extension(context).handleMessage(PushMessage(bundle), factory(context))
        return true
    }

    @JvmStatic
    fun onTokenRefresh(token: String?) {
        Log.d("Pushwoosh", "token refreshed, not registered: ${token != null}")
    }

    internal fun extension(context: Context): NotificationServiceExtension =
        metaDataClass(context, EXTENSION_META_DATA)?.newInstance() as NotificationServiceExtension? ?: NotificationServiceExtension()

    private fun factory(context: Context): PushwooshNotificationFactory =
        metaDataClass(context, FACTORY_META_DATA)?.newInstance() as PushwooshNotificationFactory? ?: PushwooshNotificationFactory()

    private fun metaDataClass(context: Context, name: String) =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?.getString(name)?.let { Class.forName(it).getDeclaredConstructor() }
}
