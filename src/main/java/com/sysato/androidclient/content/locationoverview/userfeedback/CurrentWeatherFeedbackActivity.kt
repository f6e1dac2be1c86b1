package com.sysato.androidclient.content.locationoverview.userfeedback

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams
import com.sysato.androidclient.content.locationoverview.userfeedback.screen.CurrentWeatherFeedbackScreen
import com.sysato.base.activity.BaseActivity
import com.sysato.shared.theme.WetterComTheme

/**
 * Asks whether the shown current weather is right; finishes with RESULT_OK once the feedback is
 * sent (HandleCurrentWeatherFeedbackAction).
 */
class CurrentWeatherFeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = readParams(intent)
        if (params == null) {
            finish()
            return
        }
        setContent {
            WetterComTheme {
                CurrentWeatherFeedbackScreen(params)
            }
        }
    }

    companion object {
        private const val EXTRA_PARAMS = "current_weather_feedback_params"

        fun getIntent(context: Context, params: CurrentWeatherFeedbackParams): Intent =
            Intent(context, CurrentWeatherFeedbackActivity::class.java).putExtra(EXTRA_PARAMS, params)

        private fun readParams(intent: Intent): CurrentWeatherFeedbackParams? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_PARAMS, CurrentWeatherFeedbackParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_PARAMS)
            }
    }
}
