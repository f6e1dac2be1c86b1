/*
 * Screen action that asks to navigate to the given onboarding navigation item.
 */
package com.sysato.androidclient.onboarding.action

import com.sysato.androidclient.onboarding.state.OnboardingNavigationItem

data class OnboardingNavigate(val item: OnboardingNavigationItem) : OnboardingScreenAction
