/*
 * Maps each second-page temperature feedback option to an icon drawable id paired with a label
 * string id.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.mapper

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage2Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage2Option.*

fun CurrentWeatherFeedbackPage2Option.toIconStringIdPair(): Pair<Int, Int> {
    return when (this) {
        WARMER -> R.drawable.ic_temp_up to R.string.current_weather_feedback_warmer
        // CORRECT reuses the same label string as the first page's DATA_CORRECT, but with a
        // temperature icon.
        CORRECT -> R.drawable.ic_temp_check to R.string.current_weather_feedback_correct
        COLDER -> R.drawable.ic_temp_down to R.string.current_weather_feedback_colder
    }
}
