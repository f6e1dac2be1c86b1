/*
 * Shows long or short toasts from any thread by posting them to the main looper. A null context
 * means nothing is shown, and exceptions thrown while posting go to WeatherExceptionHandler
 * instead of the caller.
 */
package com.sysato.androidclient.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlin.jvm.JvmStatic

object ToastUtils {
    @JvmStatic
    fun showToast(message: String, context: Context?) {
        // A null context returns quietly, with no toast and no error report.
        if (context == null) {
            return
        }

        try {
            // Ensures showing toast in the Main thread
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // Only failures while creating the handler or posting are caught here; an exception
            // from makeText or show happens later on the main thread, outside this try.
            WeatherExceptionHandler.trackException(e)
        }
    }

    @JvmStatic
    fun showToastShort(message: String, context: Context?) {
        if (context == null) {
            return
        }

        try {
            // Ensures showing toast in the Main thread
            Handler(Looper.getMainLooper()).post{
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException(e)
        }
    }
}
