package com.sysato.shared.app

/**
 * Keeps necessary information about the current onboarding flow.
 *
 * @param isOnboardingActive says whether an onboarding is active (nullable!).
 *
 * @param onboardingConsentError says whether the onboarding consent failed.
 *
 * @param isResurfaceActive says whether the resurface was shown for the current onboarding.
 *
 * @param isPURModel - selects the onboarding version "pur_last" instead of "cmp_last"
 */

class OnboardingFlowManager {
    /**
     * Null means not yet known, which is distinct from false, so readers must handle all three
     * states.
     */
    var isOnboardingActive: Boolean? = null
    var onboardingConsentError = false
    var isResurfaceActive = false

    // Returns the onboarding version depending on the consent model
    fun getOnboardingVersion(isPURModel: Boolean): String {
        // Only these two version strings are ever returned.
        return if (isPURModel) {
            "pur_last"
        } else {
            "cmp_last"
        }
    }
}
