package com.sysato.shared.service.remoteconfig

/**
 * Whether a feature is on; implementations read the remote config or the device's settings.
 */
interface FeatureToggleService {

    fun getState(toggle: FeatureToggle): Boolean

    fun setState(toggle: FeatureToggle, state: Boolean)

    /**
     * Returns every entry, group headers included, in declaration order.
     */
    fun getFeatureToggles(): List<FeatureToggle> = FeatureToggle.entries
}
