/*
 * Reports location availability and latest location; both may be null.
 */
package com.sysato.androidclient.location

import android.location.Location

interface LocationStatus {

    fun isLocationAvailable(): Boolean?

    fun getLocation(): Location?
}
