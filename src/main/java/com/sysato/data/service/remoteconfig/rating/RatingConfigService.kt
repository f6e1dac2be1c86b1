/*
 * Provides the rating config by handing the key ratings and the RatingConfig class to the JSON
 * base service, which reads that remote config entry and parses it into a RatingConfig.
 */
package com.sysato.data.service.remoteconfig.rating

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import javax.inject.Inject

class RatingConfigService @Inject constructor(
    remoteConfigProvider: RemoteConfigProvider
) : BaseJsonRemoteConfigService<RatingConfig>(
    KEY_RATING_REMOTE_CONFIG, RatingConfig::class.java, remoteConfigProvider
) {

    companion object {

        private const val KEY_RATING_REMOTE_CONFIG = "ratings"
    }
}
