/*
 * Holds library-wide debug settings: a debug flag seeded from FeatureFlags, version strings, a
 * replaceable log listener and spy maps kept for tests.
 */
package de.daltalix.lib.iomb

import android.util.Log
import androidx.annotation.VisibleForTesting
import io.reactivex.rxjava3.subjects.Subject

object IOLDebug {
    @JvmStatic
    var debugMode: Boolean = FeatureFlags.isDebugFeatureEnabled()

    @JvmStatic
    val libraryVersion: String = "1.0.2"

    @JvmStatic
    val libraryVersionFull: String = "1.0.2-996-01ebe5e7"

    interface LogListener {
        fun onLog(priority: Int, tag: String, message: String?, throwable: Throwable?)
    }

    @JvmStatic
    var logListener: LogListener? = object : LogListener {
        // Without a throwable, a null message logs nothing. With one, nullable string
        // concatenation always yields text, so a null message logs as "null" followed by the
        // formatted trace.
        override fun onLog(priority: Int, tag: String, message: String?, throwable: Throwable?) {
            (if (throwable == null) message
            else message + "\n" + StackTraceFormatter.format(throwable))
                ?.let {
                    // A RuntimeException thrown by Log.println is discarded instead of reaching
                    // the caller.
                    try {
                        Log.println(priority, tag, it)
                    } catch (ignore: RuntimeException) {
                    }
                }
        }
    }

    /**
     * LinkedHashMap keeps spy entries in insertion order.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val dispatchSpy: MutableMap<String, Subject<Pair<Dispatcher.DispatchSpyPayload, Any>>> = LinkedHashMap()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val cacheSpy: MutableMap<String, CacheSpyEntry<*>> = LinkedHashMap()
}
