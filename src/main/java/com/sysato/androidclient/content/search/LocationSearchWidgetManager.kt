package com.sysato.androidclient.content.search

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.androidclient.content.search.widget.SearchItemPickup

/**
 * Opens the place search ([LocationSearchActivity]) of the onboarding and hands the chosen place
 * to the onboarding's callback.
 */
class LocationSearchWidgetManager {

    private var activity: AppCompatActivity? = null
    private var startForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Must run before the activity is started. The callback gets null when the search was left
     * without a choice.
     */
    fun register(activity: AppCompatActivity, callback: (SearchItemPickup?) -> Unit) {
        this.activity = activity
        startForResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            callback(
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    SearchItemPickup(
                        location = LocationSearchActivity.getSelectedLocation(data),
                        skiArea = LocationSearchActivity.getSelectedSkiArea(data),
                    )
                } else {
                    null
                }
            )
        }
    }

    /**
     * @param placeId a place to start from; the app's search has no such start, so it is not used
     * @param allowCurrentLocation whether the search offers the places near the user's position
     */
    fun launch(placeId: String?, allowCurrentLocation: Boolean) {
        val currentActivity = activity
        if (currentActivity == null || currentActivity.isDestroyed) return
        startForResult?.launch(LocationSearchActivity.getIntent(currentActivity, null, isOnboardingFlow = true, allowCurrentLocation = allowCurrentLocation))
    }
}
