package com.sysato.shared.helper

import android.content.Context
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

/**
 * Chooses the base URL of the weather API: staging while the ENVIRONMENT toggle is on, production
 * otherwise.
 */
class EnvironmentHelper(
    private val context: Context,
    private val featureToggleService: FeatureToggleService,
    private val apiUrl: String,
    private val apiUrlStaging: String,
) {
    val isStaging: Boolean
        get() = featureToggleService.getState(FeatureToggle.ENVIRONMENT)

    fun getBaseUrl(): String = if (isStaging) apiUrlStaging else apiUrl
}
