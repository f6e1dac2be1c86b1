/*
 * Implements AdSettingsService with no behaviour: every read returns false or an empty string, and
 * every write or update is dropped, so ad test settings never change through it.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import com.sysato.shared.service.remoteconfig.AdSettings
import com.sysato.shared.service.remoteconfig.AdSettingsService
import com.sysato.shared.service.remoteconfig.AdsTestDemand

internal class FakeAdSettingsService : AdSettingsService {
    override fun getSelectedAdsTestDemand() = ""

    override fun setState(
        setting: AdsTestDemand,
        state: Boolean,
    ) {
    }

    override fun getState(setting: AdsTestDemand) = false

    override fun setState(
        setting: AdSettings,
        state: Boolean,
    ) {
    }

    override fun getState(setting: AdSettings) = false

    override fun updateAllAdsTestDemand(selected: AdsTestDemand) {
    }
}
