package com.sysato.androidclient.config

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.sysato.androidclient.utils.display.DebugFields
import com.sysato.androidclient.utils.display.SimpleInfoField
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.PrivacySettings
import kotlin.random.Random

/**
 * App-wide configuration set up at start: the user's target id (a random bucket from 0 to 9999,
 * drawn once and kept, used to pick user groups for tests and surveys) and the advertising id.
 */
class AppConfigController(
    private val context: Context,
    private val developerPreferences: SharedPreferences,
    private val adConfig: AdvertisementId,
    private val featureConfig: PrivacySettings,
) {

    /** Draws the target id if needed and fetches the advertising id. */
    fun init() {
        getUserTargetId(context)
        adConfig.fetchAndExecute(context)
    }

    /** The configuration shown on the debug screens: the user's target id. */
    fun getDebugFields(): DebugFields = DebugFields().apply {
        add(SimpleInfoField("User target id", getUserTargetId(context).toLong()))
    }

    companion object {
        private const val KEY_USER_TARGET_ID = "app_config_user_target_id"
        private const val USER_TARGET_IDS_COUNT = 10_000

        @JvmStatic
        fun getUserTargetId(context: Context): Int {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val stored = prefs.getInt(KEY_USER_TARGET_ID, -1)
            if (stored >= 0) return stored
            val created = Random.nextInt(USER_TARGET_IDS_COUNT)
            prefs.edit().putInt(KEY_USER_TARGET_ID, created).apply()
            return created
        }
    }
}
