package com.talsano.surveys.presentation.base

import android.os.SystemClock
import android.view.View

/**
 * A click listener that hands a click on to [doClick] only when the previous one handed on lies at
 * least [MIN_CLICK_INTERVAL_MS] back, so a quick double tap acts once.
 */
abstract class DebouncingOnClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun doClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        doClick(v)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL_MS = 500L
    }
}
