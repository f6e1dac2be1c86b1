/*
 * Short-lived activity that opens the system alarm list and then finishes. A widget starts it with
 * the intent from buildClockIntent, which carries a second intent as the fallback for when no app
 * handles the alarm action. Any other launch failure shows an error toast and is passed to the
 * exception tracker.
 */
package com.sysato.androidclient.widgets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.AlarmClock
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.sysato.androidclient.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class WidgetClockStartActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val wetterIntentExtra = intent?.extras?.getParcelable<Intent>(WETTER_INTENT_EXTRA)
    val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
    try {
      try {
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        // No clock app available: fall back to the wrapped app intent
        Toast.makeText(this, R.string.widget_source_clock_missing, Toast.LENGTH_LONG).show()
        // If this fallback launch fails as well, the outer catch handles it.
        startActivity(wetterIntentExtra)
      }
    } catch (e: Exception) {
      Toast.makeText(this, R.string.widget_source_clock_error, Toast.LENGTH_LONG).show()
      WeatherExceptionHandler.trackException(e)
    }

    // Runs after both the success and the failure paths.
    finish()
  }

  companion object {

    private const val WETTER_INTENT_EXTRA = "WETTER_INTENT_EXTRA"

    fun buildClockIntent(context: Context?, wetterIntent: Intent): Intent {
      return Intent(context, WidgetClockStartActivity::class.java).apply {
        putExtra(WETTER_INTENT_EXTRA, wetterIntent)
      }
    }
  }
}
