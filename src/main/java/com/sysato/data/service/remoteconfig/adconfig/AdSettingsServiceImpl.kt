package com.sysato.data.service.remoteconfig.adconfig

import android.content.Context
import com.sysato.data.preferences.AdSettingsPreference
import com.sysato.shared.service.remoteconfig.AdSettings
import com.sysato.shared.service.remoteconfig.AdSettingsService
import com.sysato.shared.service.remoteconfig.AdsTestDemand

/**
 * Ad settings of the developer screen, stored in AdSettingsPreference under the key each setting
 * names. Exactly one test demand is selected at a time.
 */
class AdSettingsServiceImpl(
    private val context: Context,
    private val adSettingsPreference: AdSettingsPreference,
) : AdSettingsService {

    override fun getState(setting: AdSettings): Boolean =
        adSettingsPreference.getState(context.getString(setting.id), setting.defaultState)

    override fun getState(setting: AdsTestDemand): Boolean =
        adSettingsPreference.getState(context.getString(setting.id), setting.defaultState)

    override fun setState(setting: AdSettings, state: Boolean) =
        adSettingsPreference.setState(context.getString(setting.id), state)

    override fun setState(setting: AdsTestDemand, state: Boolean) =
        adSettingsPreference.setState(context.getString(setting.id), state)

    override fun updateAllAdsTestDemand(selected: AdsTestDemand) {
        AdsTestDemand.entries.forEach { setState(it, it == selected) }
    }

    override fun getSelectedAdsTestDemand(): String =
        (AdsTestDemand.entries.firstOrNull { getState(it) } ?: AdsTestDemand.DEFAULT).title
}
