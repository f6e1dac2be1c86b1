/*
 * Location update settings: an integer priority and two nullable interval values.
 */
package com.sysato.androidclient.location

interface LocationRequest {
    var priority: Int
    var interval: Long?
    var fastestInterval: Long?
}
