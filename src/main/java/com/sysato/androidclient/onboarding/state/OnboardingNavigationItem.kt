package com.sysato.androidclient.onboarding.state

/**
 * The onboarding steps; the enum names are the routes of OnboardingNavHost. CLOSE leaves
 * onboarding for the next start screen.
 */
enum class OnboardingNavigationItem {
    LOADING,
    LOCATION,
    PUSH_NOTIFICATION,
    CONSENT,
    CLOSE,
}
