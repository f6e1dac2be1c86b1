/*
 * Requests background location permission on API 29 and up, and refreshes widgets once it is held.
 * onCreate has three paths: permission already held, so refresh and finish; not allowed to ask, so
 * open the app's system settings and finish; otherwise request it through the requester.
 * onRequestPermissionsResult, matched on the request source key, refreshes if all location
 * permissions are granted and otherwise opens system settings, then finishes.
 */
package com.sysato.widget.general.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.annotation.RequiresApi
import com.sysato.base.activity.BaseActivity
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.ContextUtil
import com.sysato.widget.WidgetInventory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

@RequiresApi(Build.VERSION_CODES.Q)
@Suppress("DEPRECATION")
class WidgetAppLocationSettingsStartActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, WidgetAppLocationSettingsStartActivity::class.java)
        }
    }

    private val locationPermissionChecker: LocationPermissionChecker by inject()
    private val locationPermissionRequester: LocationPermissionRequester by inject()
    private val requestSource = LocationPermissionRequestSource.BACKGROUND_LOCATION_PERMISSION

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, because window features must be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // if the location permission may no longer be requested,
        // open system settings to manually allow location permissions
        if (!locationPermissionChecker.hasGrantedBackgroundLocationPermission()) {
            if (locationPermissionChecker.isNotAllowedToAskLocationPermission(this)) {
                startActivity(ContextUtil.getAppSystemSettingsIntent(this))
                finish()
                return
            }

            // The lambda finishes the activity; when it runs depends on the requester.
            locationPermissionRequester.requestBackgroundLocationPermission(this, requestSource) {
                finish()
            }
        } else {
            refreshWidgets()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results with other request codes are ignored and leave the activity open.
        if (requestCode == requestSource.key) {
            // Checks all location permissions, not only background, so a partial grant still sends
            // the user to system settings.
            if (locationPermissionChecker.hasGrantedAllLocationPermission()) {
                refreshWidgets()
            } else {
                startActivity(ContextUtil.getAppSystemSettingsIntent(this))
            }
            finish()
        }
    }

    private fun refreshWidgets() {
        val inventory = getKoinScope().get<WidgetInventory>()
        // The update is launched, not awaited, so the callers' finish() runs at once.
        getGlobalScope().launch {
            inventory.onUpdate(WidgetUpdateSource.MANUAL_UPDATE)
        }
    }
}
