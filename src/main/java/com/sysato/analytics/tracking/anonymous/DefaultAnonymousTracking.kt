package com.sysato.analytics.tracking.anonymous

import com.sysato.analytics.manager.AnonymousSessionManager
import com.sysato.analytics.tracking.anonymous.util.AnonymousTrackingParamsBuilder
import com.sysato.data.service.anonymous.AnonymousTrackingService
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.manager.PURStateManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.util.locale.AppLocaleManager

/**
 * The same anonymous tracking for the app outside the consent flow; it is given the default
 * collector service.
 */
class DefaultAnonymousTracking(
    anonymousTrackingService: AnonymousTrackingService,
    paramsBuilder: AnonymousTrackingParamsBuilder,
    anonymousSessionManager: AnonymousSessionManager,
    appLocaleManager: AppLocaleManager,
    consentManager: ConsentManager,
    onboardingFlowManager: OnboardingFlowManager,
    purStateManager: PURStateManager,
) : CMPAnonymousTracking(
    anonymousTrackingService,
    paramsBuilder,
    anonymousSessionManager,
    appLocaleManager,
    consentManager,
    onboardingFlowManager,
    purStateManager,
)
