package com.sysato.analytics.data

import android.os.Bundle

/**
 * Common contract so every tracking payload can be sent as a Bundle.
 */
interface TrackingData {

    /**
     * Returns this object as a [Bundle].
     */
    fun toBundle(): Bundle
}
