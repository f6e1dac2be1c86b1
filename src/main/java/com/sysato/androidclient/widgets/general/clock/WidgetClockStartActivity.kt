/*
 * Opens the system alarm list from a widget tap and then closes itself. A second intent, packed in
 * by buildClockIntent, is started only when no app handles the alarm action. Any other failure
 * shows an error toast and is tracked, and the activity then finishes.
 */
package com.sysato.androidclient.widgets.general.clock

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.AlarmClock
import androidx.appcompat.app.AppCompatActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.showToast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Activity which opens the system alarm clock, falling back to the given intent if no clock app is found
 */
class WidgetClockStartActivity : AppCompatActivity() {

    companion object {
        private const val WETTER_INTENT_EXTRA = "WETTER_INTENT_EXTRA"

        @JvmStatic
        fun buildClockIntent(context: Context, wetterIntent: Intent?): Intent = Intent(context, WidgetClockStartActivity::class.java).apply {
            putExtra(WETTER_INTENT_EXTRA, wetterIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extra is absent or was built with a null intent; in that case a
        // missing clock app only shows the toast.
        val wetterIntent: Intent? = intent.extras?.getParcelable(WETTER_INTENT_EXTRA)

        val clockIntent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
        try {
            // The inner catch handles only ActivityNotFoundException, so exceptions from starting
            // the fallback intent or from the toast fall through to the outer catch.
            try {
                startActivity(clockIntent)
            } catch (exception: ActivityNotFoundException) {
                // show toast and start fallback intent
                applicationContext.showToast(R.string.widget_source_clock_missing)
                if (wetterIntent != null) {
                    startActivity(wetterIntent)
                }
            }
        } catch (exception: Exception) {
            applicationContext.showToast(R.string.widget_source_clock_error)
            WeatherExceptionHandler.trackException(exception)
        }
        finish()
    }
}
