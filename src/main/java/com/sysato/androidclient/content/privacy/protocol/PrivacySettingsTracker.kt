package com.sysato.androidclient.content.privacy.protocol

import com.sysato.androidclient.content.privacy.PrivacySettings
import com.sysato.androidclient.content.privacy.PrivacySource

import javax.inject.Inject

/**
 * A class that serves as a façade input for the [PrivacySettings] object, whilst tracking the privacy record.
 *
 * @property privacySettings - The object we want to make updates to.
 * @property privacyProtocolHandler - The object that tracks all privacy updates.
 *
 * Use this class in combination or instead of the [PrivacySettings].
 */
class PrivacySettingsTracker @Inject constructor(
    private val privacySettings: PrivacySettings,
    private val privacyProtocolHandler: PrivacyProtocolHandler
) {

    /**
     * Tracks a new setting and whether it was enabled/disabled.
     * @param key - The key of the setting we want to track.
     * @param value - The value of the setting we want to record. True if enabled, false if disabled.
     * @param source - Where the action came from.
     */
    fun trackPrivacySetting(key: String, value: Boolean, source: PrivacySource) {
        // The setting is stored before the protocol records it, so if storing throws, no protocol
        // entry is written for a change that never took effect.
        privacySettings.trackPrivacySetting(key, value)
        // The source is only passed to the protocol handler; the stored setting keeps just the key
        // and value.
        privacyProtocolHandler.updatePrivacySetting(key, value, source)
    }

}
