package com.sysato.data.preferences.appsettings

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager
import com.sysato.data.R
import com.sysato.data.preferences.BaseSharedPreferences

/**
 * The ad settings in the default shared preferences, under the same keys as the advanced settings
 * screen. Amazon (TAM), Prebid and ad reload default to on; mock ads and forecast detail ads to
 * off.
 */
class AppSettingsManagerImpl(
    private val context: Context
) : BaseSharedPreferences(), AppSettingsManager {

    override val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override var amazonEnabled: Boolean
        get() = getValue(key(R.string.prefs_advanced_key_enable_tam), true)
        set(value) = setValue(key(R.string.prefs_advanced_key_enable_tam), value)

    override var prebidEnabled: Boolean
        get() = getValue(key(R.string.prefs_advanced_key_enable_prebid), true)
        set(value) = setValue(key(R.string.prefs_advanced_key_enable_prebid), value)

    override var mockAdsEnabled: Boolean
        get() = getValue(key(R.string.prefs_advanced_key_enable_mock_ads), false)
        set(value) = setValue(key(R.string.prefs_advanced_key_enable_mock_ads), value)

    override var adReloadEnabled: Boolean
        get() = getValue(key(R.string.prefs_advanced_key_enable_ad_reload), true)
        set(value) = setValue(key(R.string.prefs_advanced_key_enable_ad_reload), value)

    override var forecastDetailAdEnabled: Boolean
        get() = getValue(key(R.string.prefs_advanced_key_enable_ad_forecast_detail), false)
        set(value) = setValue(key(R.string.prefs_advanced_key_enable_ad_forecast_detail), value)

    private fun key(@StringRes id: Int) = context.getString(id)
}
