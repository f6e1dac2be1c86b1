/*
 * Four screen-size buckets, ordered from smallest to largest.
 */
package com.sysato.shared.system

enum class DeviceSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
