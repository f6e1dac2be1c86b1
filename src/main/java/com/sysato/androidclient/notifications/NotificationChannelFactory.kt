/*
 * Builds the notification channels, one per sound choice, for Android 8 and later. The init block
 * does all the work, and each channel shares one description and one set of audio attributes for
 * notification sounds. Importance comes from the stored sound preference and is read again for
 * each channel built. On older releases the channel list stays null. The channels are only built
 * here; NotificationChannelManager registers them with the system.
 */
package com.sysato.androidclient.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.sysato.androidclient.R
import com.sysato.shared.content.settings.PreferenceUtils

class NotificationChannelFactory(val context: Context) {

    /**
     * Null below API 26; otherwise holds four channels in the order default sound, no sound,
     * wetter sound, thunder sound.
     */
    val notificationChannelList: List<NotificationChannel>?

    private val importance: Int
        get() {
            // For example, if the stored value equals the no_sound string, every channel built
            // gets IMPORTANCE_LOW, the default-sound channel included; any other value gives
            // IMPORTANCE_DEFAULT.
            val notificationSound = PreferenceUtils.getNotificationSound(context)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationSound == context.getString(R.string.no_sound))
                    NotificationManager.IMPORTANCE_LOW
                else
                    NotificationManager.IMPORTANCE_DEFAULT
            } else {
                if (notificationSound == context.getString(R.string.no_sound))
                    Notification.PRIORITY_LOW
                else
                    Notification.PRIORITY_DEFAULT
            }
        }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // One description string is shared by all four channels.
            val description = context.getString(R.string.warning_notification_channel_description)
            notificationChannelList = listOf(
                createChannels(
                    PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID,
                    R.string.system_default_notification_sound,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    description,
                    audioAttributes
                ),
                createChannels(PUSHWOOSH_NO_SOUND_CHANNEL_ID, R.string.no_sound, null, description, audioAttributes),
                createChannels(
                    PUSHWOOSH_WETTER_SOUND_CHANNEL_ID, R.string.wetter_sound,
                    Uri.parse("android.resource://" + context.packageName + "/raw/" + R.raw.wcom),
                    description, audioAttributes
                ),
                createChannels(
                    PUSHWOOSH_THUNDER_SOUND_CHANNEL_ID, R.string.thunder_sound,
                    Uri.parse("android.resource://" + context.packageName + "/raw/" + R.raw.thunder),
                    description, audioAttributes
                )
            )
        } else {
            notificationChannelList = null
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannels(
        channelId: String,
        @StringRes name: Int,
        uri: Uri?,
        description: String,
        audioAttributes: AudioAttributes?
    ): NotificationChannel {
        // The name is resolved from its string resource now, so the channel carries the label of
        // the current locale.
        val channel = NotificationChannel(channelId, context.getString(name), importance)
        channel.description = description
        channel.setSound(uri, audioAttributes)
        return channel
    }

    companion object {
        const val NOTIFICATION_ID = 100

        const val PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID = "default_sound"

        const val PUSHWOOSH_NO_SOUND_CHANNEL_ID = "no_sound"

        /**
         * No channel in the factory's list uses this id; the manager returns it only when it has
         * no context.
         */
        const val PUSHWOOSH_CUSTOM_SOUND_CHANNEL_ID = "warnings"

        const val PUSHWOOSH_WETTER_SOUND_CHANNEL_ID = "sysato.com"

        const val PUSHWOOSH_THUNDER_SOUND_CHANNEL_ID = "thunder"
    }
}
