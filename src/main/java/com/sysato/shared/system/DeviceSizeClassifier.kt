package com.sysato.shared.system

/**
 * Centralized, explicit device-size classification based on swdp (smallest screen width).
 *
 * | Bucket      | swdp       |
 * |-------------|------------|
 * | EXTRA_SMALL | < 360      |
 * | SMALL       | 360..479   |
 * | MEDIUM      | 480..599   |
 * | LARGE       | >= 600     |
 */
object DeviceSizeClassifier {

    /**
     * Checks run in ascending order, so 479 gives SMALL and 480 gives MEDIUM; negative input gives
     * EXTRA_SMALL.
     */
    fun fromSmallestWidthDp(swDp: Int): DeviceSize = when {
        swDp < 360 -> DeviceSize.EXTRA_SMALL
        swDp < 480 -> DeviceSize.SMALL
        swDp < 600 -> DeviceSize.MEDIUM
        else -> DeviceSize.LARGE
    }
}
