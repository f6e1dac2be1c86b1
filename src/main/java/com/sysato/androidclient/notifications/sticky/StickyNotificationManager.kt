package com.sysato.androidclient.notifications.sticky

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.data.mapper.stickynotification.toStickyNotificationInfo
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.util.NetworkRequestSource
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.repository.LocationRepository
import com.sysato.location.service.DeviceLocationService
import com.sysato.notification.push.PushPreferences

/**
 * Loads what the sticky notification shows: the user's current location and its nowcast.
 */
class StickyNotificationManager(
    private val locationRepository: LocationRepository,
    private val weatherRepository: WeatherRepository,
    private val deviceLocationService: DeviceLocationService,
    private val locationPreferences: LocationPreferences,
    private val pushPreferences: PushPreferences,
) {

    /**
     * A failed location or weather request is no failed [Result]: it comes back as the data's
     * throwable and counts as one retry of the job. A successful load resets the retries.
     */
    suspend fun getCurrentLocation(context: Context): Result<StickyNotificationData> {
        if (!deviceLocationService.isLocationActive() || !locationPreferences.isUserLocationActive()) {
            return Result.success(
                StickyNotificationData(
                    currentLocation = null,
                    notificationPayload = null,
                    extraMessage = context.getString(R.string.sticky_notification_location_disabled),
                    isLocationServiceEnabled = false,
                    throwable = null,
                ),
            )
        }

        val favorite = locationRepository.getLocation(
            persist = true,
            requestMode = LocationRepository.RequestMode.LAST_LOCATION_FALLBACK_TO_CURRENT,
            networkRequestSource = NetworkRequestSource.WORKER,
        ).getOrElse { return failed(it) }.favorite

        val latitude = favorite.getLatitude()
        val longitude = favorite.getLongitude()
        if (latitude == null || longitude == null) {
            return failed(IllegalStateException("current location without coordinates"), favorite)
        }

        val ncast = weatherRepository.getNcastWeatherByCoordinates(
            latitude = latitude,
            longitude = longitude,
            cityCode = favorite.city?.code,
            networkRequestSource = NetworkRequestSource.WORKER,
        ).getOrElse { return failed(it, favorite) }

        pushPreferences.stickyNotificationRetryCount = 0
        return Result.success(
            StickyNotificationData(
                currentLocation = favorite,
                notificationPayload = ncast.toStickyNotificationInfo(),
                isLocationServiceEnabled = true,
                throwable = null,
            ),
        )
    }

    private fun failed(throwable: Throwable, favorite: Favorite? = null): Result<StickyNotificationData> {
        pushPreferences.stickyNotificationRetryCount = pushPreferences.stickyNotificationRetryCount + 1
        return Result.success(
            StickyNotificationData(
                currentLocation = favorite,
                notificationPayload = null,
                isLocationServiceEnabled = true,
                throwable = throwable,
            ),
        )
    }
}
