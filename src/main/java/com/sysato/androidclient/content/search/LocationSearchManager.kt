package com.sysato.androidclient.content.search

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.location.repository.LocationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the place search from screens that hold no activity of their own (the forecast's new
 * onboarding). The suggestions are ordered around the user's last known position when there is one.
 */
class LocationSearchManager(
    private val context: Context,
    private val locationRepository: LocationRepository,
    private val generalPreferences: GeneralPreferences,
    private val globalScope: CoroutineScope,
) {

    fun showSearchBox() {
        generalPreferences.setManualSearchInitiated()
        globalScope.launch {
            val coordinates = locationRepository.getLocation(false).getOrNull()?.favorite?.coordinates
            val position = coordinates?.let { LatLng(it.latitude, it.longitude) }
            context.startActivity(
                LocationSearchActivity.getIntent(context, position, isOnboardingFlow = false)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
