package com.sysato.data.service.remoteconfig.featuretoggle

import com.sysato.data.preferences.FeatureTogglePreference
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

/**
 * Feature toggles stored on the device (FeatureTogglePreference); an unset toggle has its default
 * state.
 */
class LocalFeatureToggleService(
    private val featureTogglePreference: FeatureTogglePreference,
) : FeatureToggleService {

    override fun getState(toggle: FeatureToggle): Boolean =
        featureTogglePreference.getState(toggle.id, toggle.defaultState)

    override fun setState(toggle: FeatureToggle, state: Boolean) =
        featureTogglePreference.setState(toggle.id, state)
}
