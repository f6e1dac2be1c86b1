/*
 * Opens a measurement session built from a base URL and an offering identifier taken from string
 * resources. trackScreenView forwards screen names to that session as Appeared view events. The
 * session arrives through the create subscription, and screen views tracked before then are
 * dropped. The library's debug log output is printed to Logcat and passed to each registered
 * listener.
 */
package com.sysato.androidclient.tracking.infoline

import android.content.Context
import android.util.Log

import com.sysato.androidclient.R

import de.daltalix.lib.iomb.IOLDebug
import de.daltalix.lib.iomb.IOLViewEvent
import de.daltalix.lib.iomb.IOMB
import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IOMBTracking @Inject constructor(context: Context) {

    /**
     * Assigned only when the IOMB.create subscription emits. Screen views tracked before then
     * are not logged.
     */
    private lateinit var IOMB_SESSION: Measurement

    /**
     * Each callback receives a library log line's priority, tag, message and throwable.
     */
    val logListeners: MutableList<(Int, String, String?, Throwable?) -> Unit> = mutableListOf()

    init {
        val offeringId = context.getString(R.string.tracking_offer_identifier)
        val baseUrl = context.getString(R.string.iomb_library_base_url)
        IOMB.create(IOMBSetup(baseUrl, offeringId))
            .subscribe { measurement -> IOMB_SESSION = measurement }

        IOLDebug.setDebugMode(false)
        IOLDebug.setLogListener(
            object : IOLDebug.LogListener {
                override fun onLog(priority: Int, tag: String, message: String?, throwable: Throwable?) {
                    // With a throwable, the message and stack trace are printed together.
                    // Otherwise only the message is printed, with null written as "null".
                    val exceptionData = if (throwable == null) {
                        null
                    } else {
                        "$message\n${Log.getStackTraceString(throwable)}"
                    }
                    Log.println(priority, tag, exceptionData ?: message.toString())
                    // Iterates over a copy, so a listener that adds or removes listeners during
                    // its callback does not change the list being walked.
                    logListeners.toList().forEach { it(priority, tag, message, throwable) }
                }
            },
        )
    }

    fun trackScreenView(screenName: String) {
        if (!::IOMB_SESSION.isInitialized) return
        IOMB_SESSION.logEvent(IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, screenName))
    }
}
