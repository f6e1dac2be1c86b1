/*
 * Base for pre-roll ad URL builders. Koin lazily injects the advertising id and privacy settings
 * that subclasses read while they build URLs.
 */
package com.sysato.androidclient.content.media.player.ads

import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.PrivacySettings

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class VideoAdUrlProvider : KoinComponent {
    /** Getting an [AdvertisementId] from DI. */
    val advertisementId: AdvertisementId by inject()

    /** Getting an [PrivacySettings] from DI. */
    val privacySettings: PrivacySettings by inject()

    /**
     * With the defaults, a caller that passes no consent values is treated as having no video ad
     * consent and no TC string.
     */
    abstract fun getPreRollUrl(
        mediaDescriptor: MediaDescriptor,
        hasVideoAdConsent: Boolean = false,
        tcString: String? = null,
    ): String
}
