/*
 * Screen action that asks the onboarding screen to navigate to the given item.
 */
package com.sysato.androidclient.boarding.newScreen.action

import com.sysato.androidclient.boarding.newScreen.OnboardingNavigationItem

data class OnboardingNavigate(val item: OnboardingNavigationItem) : OnboardingScreenAction
