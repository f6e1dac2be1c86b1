/*
 * Shows a cancelable yes/no confirmation dialog that, on yes, records an analytics event and
 * clears stored location data. The user location is hidden and deactivated before every favorite
 * is deleted. Answering no or cancelling closes the dialog with no side effects.
 */
package com.sysato.androidclient.content.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.base.dialog.BaseDialogFragment
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.location.preferences.LocationPreferences
import com.sysato.tracking.GenericEventTrackingData
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class ConfirmDeleteLocationsDialogFragment : BaseDialogFragment() {

    /**
     * Koin's inject resolves lazily, so these three dependencies are first looked up when the
     * positive button is pressed.
     */
    private val favoriteRepository by inject<FavoriteRepository>()
    private val locationPreferences by inject<LocationPreferences>()
    private val trackingManager by inject<TrackingManager>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // In the positive handler, the tracking call happens before the coroutine is launched, so
        // the event is sent even if the deletions fail.
        return AlertDialog.Builder(activity)
            .setMessage(R.string.settings_confirm_delete_locations)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                trackingManager.trackEvent(
                    GenericEventTrackingData(
                        "function",
                        "function_localdata_settings",
                        "delete_locations"
                    )
                )

                // Hide and deactivate the user location, then remove all favorite locations
                lifecycleScope.launch {
                    // These calls run one after another in this coroutine and complete even if
                    // the fragment is destroyed meanwhile.
                    withContext(NonCancellable) {
                        locationPreferences.setUserLocationInvisible()
                        locationPreferences.setUserLocationInactive()
                        // Runs only after both preference updates have returned.
                        favoriteRepository.deleteAll()
                    }
                }
            }
            .setNegativeButton(android.R.string.no) { _, _ -> }
            .setCancelable(true)
            .create()
    }

}
