package com.sysato.androidclient.utils

import android.view.View

/**
 * Turns a wind needle to the wind's direction in degrees (where the wind comes from), with the
 * same turn as the wind arrows of the detail diagram.
 */
object WindUtils {

    private const val NEEDLE_ANIMATION_DURATION_MS = 500L

    @JvmStatic
    fun animateNeedle(needle: View?, direction: Float?) {
        if (needle == null || direction == null) {
            return
        }
        needle.animate().rotation(direction - 180f).setDuration(NEEDLE_ANIMATION_DURATION_MS).start()
    }
}
