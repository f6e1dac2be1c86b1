package com.sysato.data.preferences

/**
 * Getters fall back to a fixed default when the value was never stored.
 */
interface AppSettingsManager {
    fun getTamEnabled(): Boolean
    fun setTamEnabled(enabled: Boolean)
    fun getPrebidEnabled(): Boolean
    fun setPrebidEnabled(enabled: Boolean)
    fun getAdReloadEnabled(): Boolean
    fun setAdReloadEnabled(enabled: Boolean)
    /** Whether ads are enabled on the forecast detail. Default: false. */
    fun getForecastDetailAdEnabled(): Boolean
    fun setForecastDetailAdEnabled(enabled: Boolean)
}
