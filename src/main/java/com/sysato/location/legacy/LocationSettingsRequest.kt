/*
 * Request and result codes for an HMS Core location permission request.
 */
package com.sysato.location.legacy

const val REQUEST_CODE_HMS_CORE_PERMISSION = 531
const val RESULT_CODE_HMS_CORE_LOCATION_PERMISSION_ALWAYS_ALLOWED = -1
