/*
 * Injectable wrapper that answers foreground and background location permission questions for its
 * injected Context by delegating each one to PermissionUtil.
 */
package com.sysato.androidclient.location

import android.content.Context
import javax.inject.Inject

class PermissionChecker @Inject constructor(private val context: Context) {

    fun hasGrantedLocationPermission(): Boolean = PermissionUtil.hasGrantedLocationPermission(context)

    fun hasGrantedBackgroundLocationPermission(): Boolean =
        PermissionUtil.hasGrantedBackgroundLocationPermission(context)
}
