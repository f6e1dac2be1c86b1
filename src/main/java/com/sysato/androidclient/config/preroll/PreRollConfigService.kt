/*
 * Builds a PreRoll value from two string entries of the remote config, read through the base
 * service's fetchString with the keys kept in the companion object.
 */
package com.sysato.androidclient.config.preroll

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import javax.inject.Inject

class PreRollConfigService @Inject constructor(
    remoteConfigProvider: RemoteConfigProvider
) : BaseRemoteConfigService<PreRoll>(remoteConfigProvider) {

    /**
     * Each call reads both keys anew, and no result is cached in this class.
     */
    override fun fetchConfig(): PreRoll {
        return PreRoll(
            preRollLivecam = fetchString(KEY_PREROLL_LIVECAM_REMOTE),
            preRollVideo = fetchString(KEY_PREROLL_VIDEO_REMOTE),
        )
    }

    companion object {
        private const val KEY_PREROLL_LIVECAM_REMOTE = "preroll_url_livecam"
        private const val KEY_PREROLL_VIDEO_REMOTE = "preroll_url_video"
    }
}
