/*
 * Binds the "update now" and "update history" rows of a widget settings screen to a
 * WidgetUpdateInfo, and runs a location-permission check before any manual update.
 * setupUpdateLayout fills each row's title and summary and sets its click listener. Tapping
 * "update now" launches checkLocationPermission in the activity's lifecycle scope. That call then
 * does one of four things: opens the app's system settings page, requests background or foreground
 * location permission, or calls updateWidgetNow. updateWidgetNow triggers the update, tracks it
 * and finishes the activity.
 */
package com.sysato.widget.general.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.shared.util.toDateTimeString
import com.sysato.widget.R
import com.sysato.widget.update.history.WidgetUpdateInfo

import kotlinx.coroutines.launch

import org.threeten.bp.format.FormatStyle

@StabilityInferred(parameters = 0)
open class WidgetSettingsHelper(
    context: Context,
    trackingManager: TrackingManager,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val locationPermissionRequester: LocationPermissionRequester,
) : WidgetSettingsBase(context, trackingManager) {

    /**
     * The activity's layout must already hold container_update_now and container_update_history,
     * each with txt_settings_title and txt_settings_summary; every lookup uses !! and so throws
     * NullPointerException if a view is missing.
     */
    fun setupUpdateLayout(
        updateInfo: WidgetUpdateInfo,
        activity: AppCompatActivity,
        isUseCurrentLocation: Boolean,
    ) {
        // Update
        val textColor: Int = if (updateInfo.wasLastUpdateSuccessful()) {
            // The summary is gray when the last update succeeded and uses the unsuccessful-update
            // color otherwise; the same color applies to both the date text and the error text
            // below.
            ContextCompat.getColor(activity, R.color.gray_mid)
        } else {
            ContextCompat.getColor(activity, R.color.widget_settings_unsuccessful_update)
        }
        val updateNowLayout = activity.findViewById<View>(R.id.container_update_now)!!
        updateNowLayout.findViewById<TextView>(R.id.txt_settings_title)!!
            .setText(TITLE_UPDATE_NOW)
        val summary = updateNowLayout.findViewById<TextView>(R.id.txt_settings_summary)!!
        val lastSuccessfulUpdateTimestamp = updateInfo.lastSuccessfulUpdateTimestamp
        // A timestamp of 0 or below counts as no successful update, so the summary shows the
        // no-location-permission error instead of a date; for example, 0 gives the error string.
        if (lastSuccessfulUpdateTimestamp > 0) {
            val updateTextSummary = lastSuccessfulUpdateTimestamp.toDateTimeString(
                formatStyle = FormatStyle.MEDIUM,
            )
            // SUMMARY_UPDATE_NOW takes one format argument, the timestamp formatted in the MEDIUM
            // date-time style.
            summary.text = activity.getString(SUMMARY_UPDATE_NOW, updateTextSummary)
        } else {
            summary.text =
                activity.getString(R.string.err_widget_no_location_permission_setting)
        }
        summary.setTextColor(textColor)
        updateNowLayout.setOnClickListener {
            // checkLocationPermission suspends, so it runs in lifecycleScope and is cancelled if
            // the activity is destroyed first.
            activity.lifecycleScope.launch {
                checkLocationPermission(updateInfo, activity, isUseCurrentLocation)
            }
        }

        // Show updates
        val updateHistoryLayout = activity.findViewById<View>(R.id.container_update_history)!!
        val labelUpdateHistory: TextView =
            updateHistoryLayout.findViewById(R.id.txt_settings_title)!!
        labelUpdateHistory.setText(TITLE_HISTORY)

        val labelLastUpdate: TextView =
            updateHistoryLayout.findViewById(R.id.txt_settings_summary)!!
        labelLastUpdate.text = activity.getString(SUMMARY_HISTORY)
        updateHistoryLayout.setOnClickListener {
            updateInfo.onShowHistory(activity)
            trackWidgetSettingsEvent("history")
        }
    }

    internal suspend fun checkLocationPermission(updateInfo: WidgetUpdateInfo, activity: Activity, isUseCurrentLocation: Boolean) {
        // Below Android Q, a widget using current location checks only foreground permission,
        // through requestLocationPermission, and never reaches the background check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (isUseCurrentLocation) {
                requestLocationPermission(updateInfo, activity)
                return
            }
        }
        // Missing background permission blocks the update only when current location is used; a
        // widget with a fixed location falls through and updates directly.
        if (!locationPermissionChecker.hasGrantedBackgroundLocationPermission()) {
            if (isUseCurrentLocation) {
                // When the app may no longer prompt, the user is sent to this app's system details
                // page and the activity closes without updating.
                if (locationPermissionChecker.isNotAllowedToAskLocationPermission(activity)) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package",
                            activity.applicationContext
                                .packageName,
                            null,
                        ),
                    )
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    locationPermissionRequester.requestBackgroundLocationPermission(
                        activity,
                        LocationPermissionRequestSource.BACKGROUND_LOCATION_PERMISSION
                    ) {
                        // The activity is finished inside the request's callback, not immediately,
                        // so the permission flow can complete first.
                        activity.finish()
                    }
                }
                return
            }
        }
        // Reached when background permission is granted or when current location is not used.
        updateWidgetNow(updateInfo, activity)
    }

    private suspend fun updateWidgetNow(updateInfo: WidgetUpdateInfo, activity: Activity) {
        updateInfo.onManualUpdate()
        trackWidgetSettingsEvent("reload")
        activity.finish()
    }

    private suspend fun requestLocationPermission(updateInfo: WidgetUpdateInfo, activity: Activity) {
        // When permission is missing, the request is shown but no update runs and the activity
        // stays open, so the user must tap again after granting.
        if (!locationPermissionChecker.hasGrantedLocationPermission()) {
            locationPermissionRequester.requestPermissionLocation(
                activity,
                requestSource = LocationPermissionRequestSource.SETTINGS,
                isAutomaticRequest = false
            )
        } else {
            updateWidgetNow(updateInfo, activity)
        }
    }

    companion object {
        @JvmField
        @StringRes
        val TITLE_UPDATE_NOW = R.string.prefs_widget_title_update_widget_now

        @JvmField
        @StringRes
        val SUMMARY_UPDATE_NOW = R.string.prefs_widget_summary_update_now

        @JvmField
        @StringRes
        val TITLE_HISTORY = R.string.prefs_widget_title_update_history

        @JvmField
        @StringRes
        val SUMMARY_HISTORY = R.string.prefs_widget_summary_update_history
    }
}
