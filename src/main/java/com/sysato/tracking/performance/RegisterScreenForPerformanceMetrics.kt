package com.sysato.tracking.performance

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.util.FirstDrawDoneListener

/**
 * Registers a screen for performance metrics tracking. This will create a Firebase Performance Monitoring trace
 * named `<screenTag>_start`, which measures:
 *
 *  * Time between this call and [View.getViewTreeObserver] invoking
 *    [android.view.ViewTreeObserver.OnDrawListener.onDraw] for the first time on the content view.
 *
 * If `measureFrames` is true, a [ScreenTrace] is additionally recorded from [Lifecycle.Event.ON_CREATE]
 * and sent on [Lifecycle.Event.ON_DESTROY].
 *
 * @param screenTag a tag which is used to identify the screen in the tracking data
 * @param measureFrames if true, the screen will be measured for frames
 * @param forceOnDebug currently not evaluated
 */
fun AppCompatActivity.registerForPerformanceMetrics(
    screenTag: String,
    measureFrames: Boolean = true,
    forceOnDebug: Boolean = false
) {
    // The trace starts when this is called, before the observer runs, so the measured time also
    // covers everything between this call and the first draw.
    val favListLoadTrace = FirebasePerformance.startTrace("${screenTag}_start")

    // Held outside the observer so that onDestroy sends the same ScreenTrace instance that
    // onCreate started.
    var screenTrace: ScreenTrace? = null
    // An observer added after ON_CREATE is still brought up to the current state by the lifecycle,
    // so onCreate also runs when this is registered late.
    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            if (measureFrames) {
                screenTrace = ScreenTrace(this@registerForPerformanceMetrics, screenTag)
                screenTrace?.recordScreenTrace()
            }

            // Wait until first draw operation is completed, i.e. the return statement of
            // [android.view.ViewTreeObserver.OnDrawListener.onDraw] and then stop the trace.
            val firstDrawDoneListener = findViewById<View>(android.R.id.content)
            // Without a content view, no listener is registered and the start trace is never
            // stopped.
            firstDrawDoneListener?.let {
                FirstDrawDoneListener.registerForNextDraw(it) { favListLoadTrace.stop() }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (measureFrames) {
                // Propagate screen trace to Firebase Performance Monitoring.
                screenTrace?.sendScreenTrace()
            }
        }
    }

    // Register the observer
    lifecycle.addObserver(observer)
}
