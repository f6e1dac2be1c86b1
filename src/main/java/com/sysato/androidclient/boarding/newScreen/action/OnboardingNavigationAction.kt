/*
 * Pairs each onboarding navigation step with the screen it opens. Because toNavigationItem is
 * declared inside the interface, it can only be called where an OnboardingNavigationAction is
 * already the receiver in scope.
 */
package com.sysato.androidclient.boarding.newScreen.action

import com.sysato.androidclient.boarding.newScreen.NavigationItem

sealed interface OnboardingNavigationAction {
    data object GoToGeoOnboardingScreen : OnboardingNavigationAction
    data object GoToPushOnboardingScreen : OnboardingNavigationAction
    data object GoToOptInOnboardingScreen : OnboardingNavigationAction
    data object OnboardingComplete : OnboardingNavigationAction


    /**
     * The when has no else branch, so adding a new action makes this fail to compile until the
     * action is mapped to a screen.
     */
    fun OnboardingNavigationAction.toNavigationItem(): NavigationItem {
        return when (this) {
            GoToGeoOnboardingScreen -> {
                NavigationItem.LocationScreen
            }

            GoToPushOnboardingScreen -> {
                NavigationItem.PushScreen
            }

            GoToOptInOnboardingScreen -> {
                NavigationItem.ConsentNavHost
            }

            OnboardingComplete -> {
                NavigationItem.MainScreen
            }
        }
    }
}
