package com.talsano.surveys.presentation.matrix.micro

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

// Slower smooth scroller that snaps the target view to the top
class SlowScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * This returns milliseconds per pixel. At 480 dpi, 75 / 480 ≈ 0.156 ms, so 1000 px takes about
     * 156 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return MILLIS_PER_INCH / displayMetrics.densityDpi
    }

    /**
     * Aligns the target's top with the list's top.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    companion object {
        // desired speed of scrolling
        private const val MILLIS_PER_INCH = 75f
    }
}
