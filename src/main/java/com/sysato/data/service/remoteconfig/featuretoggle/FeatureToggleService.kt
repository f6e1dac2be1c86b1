/*
 * Contract to read and write Boolean states for FeatureToggle entries. By default the toggle list
 * holds every enum constant in declaration order.
 */
package com.sysato.data.service.remoteconfig.featuretoggle

import com.sysato.data.uimodel.FeatureToggle

interface FeatureToggleService {

    fun getState(toggle: FeatureToggle): Boolean

    fun setState(toggle: FeatureToggle, state: Boolean)

    fun getFeatureToggles(): List<FeatureToggle> = FeatureToggle.values().toList()
}
