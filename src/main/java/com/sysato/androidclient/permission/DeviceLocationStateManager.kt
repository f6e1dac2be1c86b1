/*
 * Launches a caller-supplied PendingIntent through an activity result launcher and publishes the
 * outcome on a shared flow. One register overload must run first. Only the AppCompatActivity
 * overload feeds results back into the flow.
 */
package com.sysato.androidclient.permission

import android.app.Activity
import android.app.PendingIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.sysato.location.legacy.LocationPermissionRequestSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeviceLocationStateManager {

    private var activity: Activity? = null
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * A replay of 1 hands the latest outcome to collectors that subscribe after it was emitted.
     */
    private val _deviceLocationSharedFlow = MutableSharedFlow<DeviceLocationAccessAction>(replay = 1)
    val deviceLocationSharedFlow: SharedFlow<DeviceLocationAccessAction> = _deviceLocationSharedFlow.asSharedFlow()

    @Deprecated("Use Jetpack Compose register method instead")
    fun register(activity: AppCompatActivity, requestSource: LocationPermissionRequestSource) {
        this.activity = activity
        // androidx requires this registration before the activity reaches STARTED, so it must be
        // called during creation.
        activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result: ActivityResult ->
            updateLocationAccessState(result.resultCode, requestSource)
        }
    }

    /**
     * Stores the launcher only; its result callback belongs to the caller, so no outcome reaches
     * the flow from here.
     */
    fun register(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        this.activity = activity
        activityResultLauncher = launcher
    }

    private fun updateLocationAccessState(
        resultCode: Int,
        requestSource: LocationPermissionRequestSource,
    ) {
        if (resultCode == Activity.RESULT_OK) {
            _deviceLocationSharedFlow.tryEmit(DeviceLocationEnabled(requestSource))
        } else {
            _deviceLocationSharedFlow.tryEmit(DeviceLocationEnabledIgnored(requestSource))
        }
    }

    fun requestDeviceLocationAccess(pendingIntent: PendingIntent) {
        activity ?: return
        // Returns silently unless a register call has stored both an activity and a launcher.
        val currentLauncher = activityResultLauncher ?: return

        currentLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
    }
}
