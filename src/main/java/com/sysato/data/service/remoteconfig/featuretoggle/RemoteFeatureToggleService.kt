package com.sysato.data.service.remoteconfig.featuretoggle

import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import java.util.concurrent.ConcurrentHashMap

/**
 * Feature toggles from the remote config, each under its id; a toggle without a remote value has
 * its default state. States set here (developer screen) hold until the process ends.
 */
class RemoteFeatureToggleService(
    private val remoteConfigProvider: RemoteConfigProvider,
) : FeatureToggleService {

    private val overrides = ConcurrentHashMap<FeatureToggle, Boolean>()

    override fun getState(toggle: FeatureToggle): Boolean {
        overrides[toggle]?.let { return it }
        val remoteConfig = remoteConfigProvider.getRemoteConfig()
        return if (remoteConfig.getString(toggle.id).isEmpty()) toggle.defaultState else remoteConfig.getBoolean(toggle.id)
    }

    override fun setState(toggle: FeatureToggle, state: Boolean) {
        overrides[toggle] = state
    }
}
