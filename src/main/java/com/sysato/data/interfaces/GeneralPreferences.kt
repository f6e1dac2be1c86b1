/*
 * Contract for app-wide stored flags and values, such as one-time markers, install dates, the
 * favorite count and interstitial timing and cap settings. Only the contract is declared here, and
 * the storage behind it is left to each implementer.
 */
package com.sysato.data.interfaces

interface GeneralPreferences {
    fun setHasDoneUpdate()
    fun hasAlreadyDoneUpdate(): Boolean
    fun setManualSearchInitiated()
    fun isManualSearchInitiated(): Boolean
    fun hasSeenPreGeoBoarding(): Boolean
    fun setInstallDateIfNotSet()
    fun getInstallDate(): String
    fun resetInstallDate()
    fun setGeocodedLocationTracked(value: Boolean)
    fun isGeocodedLocationTracked(): Boolean
    fun setFavoriteCount(favCount: Long)
    fun getFavoriteCount(): Long
    fun getUseInterstitialFrequencyCap(): Boolean
    fun setUseInterstitialFrequencyCap(shouldCap: Boolean)
    /**
     * This value has only a getter, because nothing in this contract sets it.
     */
    fun getPreviousVersionCode(): Long
    fun setLastFetchedInterstitialTime(value: Long)
    fun getLastFetchedInterstitialTime(): Long
    fun getAdjustTrackingTrackingInstallDate(): String
    fun setUserInstallCountry(countryCode: String)
}
