/*
 * Passes the feature toggles read by a preference-backed local service to FeatureToggleList,
 * showing each toggle at its default state; the change listener does nothing, so flipping a switch
 * has no effect here.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.sysato.data.preferences.FeatureTogglePreference
import com.sysato.data.service.remoteconfig.featuretoggle.LocalFeatureToggleService
import com.sysato.shared.service.remoteconfig.FeatureToggle

internal val featureToggleScreenLambda: @Composable () -> Unit = {
    val context = LocalContext.current
    val featureToggleService = LocalFeatureToggleService(FeatureTogglePreference(context))
    val featureToggles = featureToggleService.getFeatureToggles()
    val getFeatureState = remember { { featureToggle: FeatureToggle -> featureToggle.defaultState } }
    val changeListener = remember { { _: FeatureToggle, _: Boolean -> } }
    FeatureToggleList(featureToggles, getFeatureState, changeListener)
}
