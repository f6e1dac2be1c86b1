/*
 * Reads and writes on/off states for both ad enums through overloads chosen by argument type. The
 * two list getters default to every constant in declaration order.
 */
package com.sysato.shared.service.remoteconfig

interface AdSettingsService {
    fun getAdSettings(): List<AdSettings> = AdSettings.entries

    fun getAdsTestDemandSettings(): List<AdsTestDemand> = AdsTestDemand.entries

    fun getState(setting: AdSettings): Boolean

    fun getState(setting: AdsTestDemand): Boolean

    fun setState(setting: AdSettings, state: Boolean)

    fun setState(setting: AdsTestDemand, state: Boolean)

    fun updateAllAdsTestDemand(selected: AdsTestDemand)

    /**
     * Current selected test demand.
     */
    fun getSelectedAdsTestDemand(): String
}
