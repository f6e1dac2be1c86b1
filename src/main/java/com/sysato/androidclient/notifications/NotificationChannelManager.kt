/*
 * Registers the sound channels with the system NotificationManager and turns the stored sound
 * preference into a channel id. createAllChannels runs two passes over the same four channels: one
 * per-id pass through createOrUpdateNotificationChannel, then one pass over a whole factory list.
 * selectAndEnsureNotificationChannelID picks an id first and then calls createAllChannels, so the
 * id it returns has been registered. Each helper call builds a new factory, which re-reads the
 * preference. Below Android 8 nothing is registered.
 */
package com.sysato.androidclient.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.sysato.androidclient.R
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import timber.log.Timber

object NotificationChannelManager {

    fun createAllChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // First pass registers every id with its own sound and the factory's name and importance.
                createOrUpdateNotificationChannel(context, NotificationChannelFactory.PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID)
                createOrUpdateNotificationChannel(context, NotificationChannelFactory.PUSHWOOSH_NO_SOUND_CHANNEL_ID)
                createOrUpdateNotificationChannel(context, NotificationChannelFactory.PUSHWOOSH_WETTER_SOUND_CHANNEL_ID)
                createOrUpdateNotificationChannel(context, NotificationChannelFactory.PUSHWOOSH_THUNDER_SOUND_CHANNEL_ID)


                // BE SURE TO CALL AFTER ABOVE ONES
                val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                if (notificationManager != null) {
                    // Creating a channel whose id already exists updates its name and description,
                    // so channels made before keep their sound and get the current labels.
                    NotificationChannelFactory(context).notificationChannelList?.forEach { channel ->
                        notificationManager.createNotificationChannel(channel)
                        Timber.d("Created notification channel: ${channel.id}")
                    }
                }

            } catch (ex : Exception) {
                WeatherExceptionHandler.trackException(ex)
            }
        }
    }

    fun selectAndEnsureNotificationChannelID(applicationContext: Context?): String {
        if (applicationContext == null) {
            // Without a context, this id is returned and no channel is created or updated.
            return NotificationChannelFactory.PUSHWOOSH_CUSTOM_SOUND_CHANNEL_ID
        }

        val notificationSound = PreferenceUtils.getNotificationSound(applicationContext)

        // The stored value is compared with each label string. For example, a value equal to
        // thunder_sound gives "thunder", and an unknown value falls back to the default-sound id.
        val soundID = when {
            notificationSound == applicationContext.getString(R.string.system_default_notification_sound) ->
                NotificationChannelFactory.PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID
            notificationSound == applicationContext.getString(R.string.no_sound) ->
                NotificationChannelFactory.PUSHWOOSH_NO_SOUND_CHANNEL_ID
            notificationSound == applicationContext.getString(R.string.wetter_sound) ->
                NotificationChannelFactory.PUSHWOOSH_WETTER_SOUND_CHANNEL_ID
             notificationSound == applicationContext.getString(R.string.thunder_sound) ->
                NotificationChannelFactory.PUSHWOOSH_THUNDER_SOUND_CHANNEL_ID
            else ->
                NotificationChannelFactory.PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID
        }

        // Runs on every call, so both channel passes repeat each time an id is selected.
        createAllChannels(applicationContext)

        return soundID
    }

    private fun createOrUpdateNotificationChannel(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // A channel keeps the sound it is first created with, so it is created with the factory's sound.
            val channel = NotificationChannelFactory(context).notificationChannelList?.first { it.id == channelId } ?: return

            val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
