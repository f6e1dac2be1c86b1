package com.sysato.tracking

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import kotlin.random.Random

/**
 * Values that analytics, ads and A/B tests group the user by.
 */
class AnalyticsPreferences(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    generalPreferences: GeneralPreferences,
    private val appSessionPreferences: AppSessionPreferences,
) {
    /**
     * A number from 0 to 99 drawn once and kept, which ad requests and tests use to split users.
     */
    val abTestSessionRandomNumber: Int
        get() = appSessionPreferences.getInt(KEY_AB_TEST_SESSION_RANDOM_NUMBER).takeIf { it >= 0 }
            ?: Random.nextInt(AB_TEST_BUCKETS).also {
                appSessionPreferences.setInt(KEY_AB_TEST_SESSION_RANDOM_NUMBER, it)
            }

    /**
     * Five percent of users, drawn once and kept, form the control group that gets no
     * experiments.
     */
    val isUserControlGroup: Boolean
        get() = if (sharedPreferences.contains(KEY_IS_USER_CONTROL_GROUP)) {
            sharedPreferences.getBoolean(KEY_IS_USER_CONTROL_GROUP, false)
        } else {
            (Random.nextInt(AB_TEST_BUCKETS) < CONTROL_GROUP_PERCENT).also {
                sharedPreferences.edit { putBoolean(KEY_IS_USER_CONTROL_GROUP, it) }
            }
        }

    var isPushEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_PUSH_ENABLED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_PUSH_ENABLED, value) }

    var widgetSize: Int
        get() = sharedPreferences.getInt(KEY_WIDGET_SIZE, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_WIDGET_SIZE, value) }

    private companion object {
        const val AB_TEST_BUCKETS = 100
        const val CONTROL_GROUP_PERCENT = 5
        const val KEY_AB_TEST_SESSION_RANDOM_NUMBER = "AB_TEST_SESSION_RANDOM_NUMBER_VALUE"
        const val KEY_IS_USER_CONTROL_GROUP = "KEY_IS_USER_CONTROL_GROUP"
        const val KEY_PUSH_ENABLED = "analytics_push_enabled"
        const val KEY_WIDGET_SIZE = "analytics_widget_size"
    }
}
