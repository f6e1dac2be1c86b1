/*
 * Carries the onboarding version string as a single immutable value.
 */
package com.sysato.analytics.tracking.anonymous.model

data class CMPAnonymousData(
    val onboardingVersion: String,
)
