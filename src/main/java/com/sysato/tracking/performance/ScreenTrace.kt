package com.sysato.tracking.performance

import android.app.Activity
import androidx.core.app.FrameMetricsAggregator
import com.google.firebase.perf.FirebasePerformance

/**
 * Counts the frames an activity renders between [recordScreenTrace] and [sendScreenTrace], and
 * how many of them were slow (over 16 ms) or frozen (over 700 ms), and sends the counts as a
 * trace named after the screen.
 */
class ScreenTrace(
    private val activity: Activity,
    private val screenTag: String,
) {
    private val aggregator = FrameMetricsAggregator()

    fun recordScreenTrace() {
        aggregator.add(activity)
    }

    fun sendScreenTrace() {
        val durations = aggregator.remove(activity)?.get(FrameMetricsAggregator.TOTAL_INDEX)
        aggregator.stop()
        durations ?: return

        var total = 0L
        var slow = 0L
        var frozen = 0L
        for (i in 0 until durations.size()) {
            val millis = durations.keyAt(i)
            val count = durations.valueAt(i).toLong()
            total += count
            if (millis > SLOW_FRAME_MILLIS) slow += count
            if (millis > FROZEN_FRAME_MILLIS) frozen += count
        }
        FirebasePerformance.startTrace("_st_$screenTag").apply {
            putMetric("_fr_tot", total)
            putMetric("_fr_slo", slow)
            putMetric("_fr_fzn", frozen)
            stop()
        }
    }

    private companion object {
        const val SLOW_FRAME_MILLIS = 16
        const val FROZEN_FRAME_MILLIS = 700
    }
}
