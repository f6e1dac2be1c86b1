/*
 * Abstracts reading a location and its availability; both results may be null.
 */
package com.sysato.androidclient.location

import android.location.Location

interface LocationInfo {
    fun isLocationAvailable(): Boolean?
    fun getLocation(): Location?
}
