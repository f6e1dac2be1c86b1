/*
 * Keeps four ad-related on/off switches in the app's default SharedPreferences, behind the
 * AppSettingsManager interface. Each getter and setter resolves its key from a string resource
 * through the injected Context on every call, then reads or writes through getValue or setValue
 * inherited from BaseSharedPreferences.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.sysato.data.R
import javax.inject.Inject

class AppSettingsManagerImpl @Inject constructor(
    private val context: Context
) : BaseSharedPreferences(), AppSettingsManager {

    /**
     * Overrides the base class's store with the app-wide default preferences file, created once at
     * construction.
     */
    override val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)


    override fun getTamEnabled(): Boolean {
        // True is returned only while the key has never been written.
        return getValue(context.getString(R.string.prefs_advanced_key_enable_tam), true)
    }

    override fun setTamEnabled(enabled: Boolean) {
        setValue(context.getString(R.string.prefs_advanced_key_enable_tam), enabled)
    }

    override fun getPrebidEnabled(): Boolean {
        return getValue(context.getString(R.string.prefs_advanced_key_enable_prebid), true)
    }

    override fun setPrebidEnabled(enabled: Boolean) {
        setValue(context.getString(R.string.prefs_advanced_key_enable_prebid), enabled)
    }

    override fun getAdReloadEnabled(): Boolean {
        return getValue(context.getString(R.string.prefs_advanced_key_enable_ad_reload), true)
    }

    override fun setAdReloadEnabled(enabled: Boolean) {
        setValue(context.getString(R.string.prefs_advanced_key_enable_ad_reload), enabled)
    }

    override fun getForecastDetailAdEnabled(): Boolean {
        // The default is false, unlike the other three switches, so forecast-detail ads stay off
        // until set to true.
        return getValue(context.getString(R.string.prefs_advanced_key_enable_ad_forecast_detail), false)
    }

    override fun setForecastDetailAdEnabled(enabled: Boolean) {
        setValue(context.getString(R.string.prefs_advanced_key_enable_ad_forecast_detail), enabled)
    }
}
