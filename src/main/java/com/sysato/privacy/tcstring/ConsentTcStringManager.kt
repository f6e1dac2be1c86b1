/*
 * Reads the stored TC string from the injected SharedPreferences under the standard IAB TCF key
 * and returns it unchanged. A missing or empty value is also reported to the exception tracker,
 * tagged with the caller's source label.
 */
package com.sysato.privacy.tcstring

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import timber.log.Timber

class ConsentTcStringManager(
    private val sharedPreferences: SharedPreferences
) {
    fun getTcString(source: String): String? {
        val tcString = sharedPreferences.getString(KEY_TCSTRING, null)
        Timber.d("ConsentTcStringManager - Retrieved TC string: %s", tcString)
        // Null and empty values are tracked with different messages, and a non-empty value is not
        // tracked at all.
        if (tcString == null) {
            val errorMessage = "TC string not available in SharedPreferences: $source"
            WeatherExceptionHandler.trackException(errorMessage)
        } else if (tcString.isEmpty())  {
            val errorMessage = "TC string is empty in SharedPreferences: $source"
            WeatherExceptionHandler.trackException(errorMessage)
        }
        return tcString
    }

    companion object {
        @VisibleForTesting
        const val KEY_TCSTRING = "IABTCF_TCString"
    }
}
