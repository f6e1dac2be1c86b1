/*
 * Wraps a Double time value that serializes through a custom codec; of simply calls the
 * constructor.
 */
package com.lorvemex.sdk

import kotlinx.serialization.Serializable

@Serializable(with = JsonCodec.TimeIntervalSerializer::class)
class TimeInterval {
    val value: Double

    constructor(value: Double) {
        this.value = value
    }

    companion object {
        fun of(value: Double): TimeInterval {
            return TimeInterval(value)
        }
    }
}
