/*
 * Reports app crashes and main-thread hangs to WeatherExceptionHandler; building an instance
 * starts the hang watchdog, and setting it as the default handler routes crashes through it before
 * the earlier handler.
 */
package com.sysato.androidclient.utils

import com.github.anrwatchdog.ANRWatchDog
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class ANRWatchDogHandler(
    timeOut: Int,
) : Thread.UncaughtExceptionHandler {
    private val chainedHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init {
        ANRWatchDog(timeOut)
            .setReportMainThreadOnly()
            .setANRListener { e -> WeatherExceptionHandler.trackException(Throwable("ANR DETECTED", e)) }
            .start()
    }

    override fun uncaughtException(
        thread: Thread,
        exception: Throwable,
    ) {
        WeatherExceptionHandler.trackException(Exception("CRASH DETECTED on thread $thread", exception))
        // Passing the crash on lets the earlier handler do its usual crash handling; when none was
        // set, nothing more happens here.
        chainedHandler?.uncaughtException(thread, exception)
    }
}
