package com.sysato.data.service.remoteconfig.featuretoggle

import com.sysato.data.preferences.FeatureTogglePreference
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

/**
 * Feature toggles from the remote config, each under its id; a toggle without a remote value has
 * its default state. A state stored on the device (FeatureTogglePreference, developer screen) wins.
 */
class RemoteFeatureToggleService(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val featureTogglePreference: FeatureTogglePreference,
) : FeatureToggleService {

    override fun getState(toggle: FeatureToggle): Boolean {
        val remoteConfig = remoteConfigProvider.getRemoteConfig()
        val remoteState = if (remoteConfig.getString(toggle.id).isEmpty()) toggle.defaultState else remoteConfig.getBoolean(toggle.id)
        return featureTogglePreference.getState(toggle.id, remoteState)
    }

    override fun setState(toggle: FeatureToggle, state: Boolean) =
        featureTogglePreference.setState(toggle.id, state)
}
