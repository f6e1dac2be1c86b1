package com.sysato.location.wcomlocate.core

import android.content.Context
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.privacy.WcomLocateConsent
import com.sysato.location.repository.WcomLocationRepository
import com.sysato.location.wcomlocate.core.dispatch.DispatchWorker
import com.sysato.location.wcomlocate.core.fetch.LocationWorker
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs the periodic geo-data collection (location fetch and upload) while the remote config turns
 * it on and the user gave the consent and the location permission. Otherwise the jobs are stopped
 * and the locations not yet uploaded are deleted.
 */
class Wcomlocate(
    private val context: Context,
    private val locationConfig: WcomlocateConfig,
    private val wComLocationRepository: WcomLocationRepository,
    private val geolocationConfig: GeoConfigService,
    private val permissionChecker: LocationPermissionChecker,
) {
    private val consent = WcomLocateConsent(context)

    fun startOrStopTasks() {
        val geoConfig = geolocationConfig.getConfig()
        val active = geoConfig.isActive && locationConfig.hasValidConfig() && consent.accepted &&
            permissionChecker.hasGrantedLocationPermission()
        if (active) {
            Timber.d("GEODATA: start tasks")
            LocationWorker.scheduleJob(context, geoConfig.updateInterval.toLong())
            DispatchWorker.scheduleJob(context, geoConfig.dispatchInterval)
        } else {
            Timber.d("GEODATA: stop tasks")
            LocationWorker.cancelJob(context)
            DispatchWorker.cancelJob(context)
            CoroutineScope(Dispatchers.IO).launch { wComLocationRepository.deleteBefore(Long.MAX_VALUE) }
        }
    }
}
