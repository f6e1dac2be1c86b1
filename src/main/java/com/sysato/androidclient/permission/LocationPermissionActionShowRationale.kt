/*
 * Singleton action signalling that the location-permission rationale should be shown.
 */
package com.sysato.androidclient.permission

object LocationPermissionActionShowRationale : LocationPermissionAction()
