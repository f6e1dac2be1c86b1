package com.sysato.shared.location

/**
 * Parameters of a location request, exposed as settable properties
 * for the interval, the fastest interval and the priority.
 */
interface LocationRequest {
    /**
     * Both intervals are nullable and may stay unset, while priority always holds a value.
     */
    var interval: Long?
    var fastestInterval: Long?
    var priority: Int
}
