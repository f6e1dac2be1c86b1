package com.sysato.androidclient.optimizely

import android.content.SharedPreferences
import androidx.core.content.edit
import com.sysato.androidclient.push.PushPreferences
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.shared.privacy.PrivacySettings

/**
 * The values OptimizelyCoreImpl keys its user context by and sends as attributes, and the
 * once-per-experiment flags of its enter tracking.
 */
class OptimizelyPreferences(
    private val sharedPreferences: SharedPreferences,
    private val privacySettings: PrivacySettings,
    private val premiumRepository: PremiumRepository,
    private val pushPreferences: PushPreferences,
) {
    enum class Environment(val SDK_KEY: String) {
        // The remote project's key is in no file of the project: this plain placeholder names no
        // project and reaches nothing, so the SDK runs on the bundled datafile alone.
        PROD("sdk-key-placeholder")
    }

    val environment: Environment = Environment.PROD

    /** The install id the privacy settings keep, so the Optimizely user stays one per install. */
    val userInstallId: String
        get() = privacySettings.getUserInstallId()

    val isPremium: Boolean
        get() = premiumRepository.isPremium()

    val isPushEnabled: Boolean
        get() = pushPreferences.isPushEnabled()

    /** True until setFirstTimeExperimentEnter(key, false) has been called for the experiment. */
    fun isFirstTimeExperimentEnter(experimentKey: String): Boolean =
        sharedPreferences.getBoolean(KEY_FIRST_TIME_EXPERIMENT_ENTER + experimentKey, true)

    fun setFirstTimeExperimentEnter(experimentKey: String, firstTime: Boolean) {
        sharedPreferences.edit { putBoolean(KEY_FIRST_TIME_EXPERIMENT_ENTER + experimentKey, firstTime) }
    }

    private companion object {
        const val KEY_FIRST_TIME_EXPERIMENT_ENTER = "optimizely_first_time_experiment_enter_"
    }
}
