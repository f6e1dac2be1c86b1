/*
 * Builds a pre-roll video ad URL only when the ad manager reports that it can display ads, and
 * returns null otherwise.
 */
package com.sysato.androidclient.ads.video

import com.sysato.ads.manager.AdManager
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.ads.SOMVideoAdUrlProvider
import com.sysato.data.service.remoteconfig.preroll.PreRollConfigService

class VideoAdManager internal constructor(
    private val preRollService: PreRollConfigService,
    private val adController: AdManager,
) {
    var hasVideoAdConsent: Boolean = false

    /**
     * A new SOMVideoAdUrlProvider is built on each call and given the consent flag as it stands at
     * that moment.
     */
    fun getPreRollUrl(mediaDescriptor: MediaDescriptor, tcString: String?): String? {
        return if (adController.isAdDisplayReady()) {
            SOMVideoAdUrlProvider(preRollService).getPreRollUrl(
                mediaDescriptor,
                hasVideoAdConsent,
                tcString
            )
        } else {
            null
        }
    }
}
