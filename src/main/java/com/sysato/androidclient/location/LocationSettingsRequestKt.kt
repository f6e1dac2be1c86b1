/*
 * Top-level request and result code constants, exposed to Java as LocationSettingsRequestKt.
 */
@file:JvmName("LocationSettingsRequestKt")

package com.sysato.androidclient.location

const val REQUEST_CODE_HMS_CORE_PERMISSION = 531
const val RESULT_CODE_HMS_CORE_LOCATION_PERMISSION_ALWAYS_ALLOWED = -1
