/*
 * Ties RemoteGeoConfig to its remote-config key. It adds no members of its own and passes the key,
 * the target class and the injected provider to BaseJsonRemoteConfigService.
 */
package com.sysato.data.service.remoteconfig.geoconfig

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

import javax.inject.Inject

class GeoConfigService @Inject constructor(
    remoteConfigProvider: RemoteConfigProvider
) :
    BaseJsonRemoteConfigService<RemoteGeoConfig>(
        KEY_GEO_REMOTE_CONFIG,
        RemoteGeoConfig::class.java,
        remoteConfigProvider
    ) {

    companion object {
        private const val KEY_GEO_REMOTE_CONFIG = "wcomlocate"
    }
}
