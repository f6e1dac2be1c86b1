package com.sysato.data.service.remoteconfig.skiareas

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Reads the JSON under "ski_areas" into SkiAreas.
 */
class SkiAreasConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseJsonRemoteConfigService<SkiAreas>(KEY_SKI_AREAS, SkiAreas::class.java, remoteConfigProvider) {

    companion object {
        private const val KEY_SKI_AREAS = "ski_areas"
    }
}
