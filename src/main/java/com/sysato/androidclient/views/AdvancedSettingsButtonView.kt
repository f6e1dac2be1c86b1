/*
 * Image view that fires a listener after a burst of quick taps. Each click records its time, and a
 * gap over two seconds restarts the count. Reaching the threshold resets the count and invokes the
 * callback registered through setOnAdvancedSettingsListener.
 */
package com.sysato.androidclient.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.util.Date

class AdvancedSettingsButtonView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    companion object {
        private const val ENABLE_ADVANCED_DEBUG_MAX = 1
        private const val ENABLE_ADVANCED_MAX = 5
        private const val MAX_DURATION_BETWEEN_CLICKS_ON_VERSION = 2000L // milliseconds
    }

    private var advancedCounter = 0
    private var timeLastTouchOnLogo: Long = 0
    /**
     * Defaults to a no-op, so taps before a listener is registered have no visible effect.
     */
    private var advancedSettingsListener: (() -> Unit) = {}

    init {
        setOnClickListener {
            setClickCounter()
        }
    }

    fun setOnAdvancedSettingsListener(listener: (() -> Unit)) {
        this.advancedSettingsListener = listener
    }

    private fun setClickCounter() {
        val time = Date().time
        if (time - timeLastTouchOnLogo > MAX_DURATION_BETWEEN_CLICKS_ON_VERSION) {
            advancedCounter = 0
        }
        advancedCounter += 1

        timeLastTouchOnLogo = time
        // This local takes ENABLE_ADVANCED_MAX, so five taps, each within 2000 ms of the previous
        // one, trigger the listener, while a pause of 2001 ms starts the count again at one.
        val ENABLE_ADVANCED_DEBUG_MAX =
            ENABLE_ADVANCED_MAX
        if (advancedCounter >= ENABLE_ADVANCED_DEBUG_MAX) {
            advancedCounter = 0
            advancedSettingsListener.invoke()
        }
    }
}
