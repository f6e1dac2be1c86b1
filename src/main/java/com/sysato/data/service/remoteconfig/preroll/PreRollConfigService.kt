/*
 * Builds a PreRoll from two string remote-config values, using the string fetch the base service
 * provides.
 */
package com.sysato.data.service.remoteconfig.preroll

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

internal class PreRollConfigService(
    remoteConfigProvider: RemoteConfigProvider
) : BaseRemoteConfigService<PreRoll>(remoteConfigProvider) {

    /**
     * Argument order matches the PreRoll constructor: livecam first, then video.
     */
    override fun fetchConfig() = PreRoll(
        fetchString(KEY_PREROLL_LIVECAM_REMOTE),
        fetchString(KEY_PREROLL_VIDEO_REMOTE)
    )

    internal companion object {

        // These are the remote-config key names that fetchString is called with.
        private const val KEY_PREROLL_LIVECAM_REMOTE = "preroll_url_livecam"
        private const val KEY_PREROLL_VIDEO_REMOTE = "preroll_url_video"
    }
}
