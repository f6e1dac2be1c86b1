/*
 * Handles a widget tap that needs background location access. onCreate refreshes the widgets at
 * once if access is already granted, opens the app's system settings if the permission may no
 * longer be requested, and otherwise asks for it, with the answer arriving in
 * onRequestPermissionsResult. Every path that reaches a decision calls finish, so the activity
 * shows no screen of its own.
 */
package com.sysato.androidclient.widgets.general.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Window

import androidx.annotation.RequiresApi

import com.sysato.androidclient.location.LocationAbortListener
import com.sysato.androidclient.location.LocationFacade
import com.sysato.androidclient.location.LocationPermissionRequestSource
import com.sysato.androidclient.location.PermissionUtil
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.widgets.WidgetInventory
import com.sysato.base.activity.BaseActivity
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@RequiresApi(Build.VERSION_CODES.Q)
class WidgetAppLocationSettingsStartActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, WidgetAppLocationSettingsStartActivity::class.java)
        }
    }

    @Inject
    internal lateinit var locationFacade: LocationFacade

    @Inject
    internal lateinit var widgetInventory: WidgetInventory

    /**
     * Its key is the request code checked in onRequestPermissionsResult, so the request must be
     * made with this same source.
     */
    private val requestSource = LocationPermissionRequestSource.BACKGROUND_LOCATION_PERMISSION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (!PermissionUtil.hasGrantedBackgroundLocationPermission(this)) {
            // The settings screen is the only route left here; the activity finishes immediately
            // and never receives a permission result.
            if (PermissionUtil.isNotAllowedToAskLocationPermission(this, locationFacade)) {
                val intent = IntentUtils.buildAppSystemSettingsIntent(this)
                startActivity(intent)
                finish()
            } else {
                PermissionUtil.requestBackgroundLocationPermission(this, locationFacade, requestSource,
                    object: LocationAbortListener {
                        // Finishes the activity if the request is abandoned before any result
                        // arrives.
                        override fun onLocationAborted() {
                            finish()
                        }
                    }
                )
            }
        } else {
            widgetInventory.onUpdate(WidgetUpdateSource.MANUAL_UPDATE)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with other request codes are ignored and leave the activity open.
        if (requestCode == requestSource.key) {
            // Null means no entry was denied. For example, [GRANTED] gives null and triggers a
            // widget update, while [DENIED] gives -1 and no update. An empty array also gives
            // null.
            val resultCode = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
            if (resultCode == null) {
                // update widget
                widgetInventory.onUpdate(WidgetUpdateSource.MANUAL_UPDATE)
            }
            finish()
            return
        }
    }
}
