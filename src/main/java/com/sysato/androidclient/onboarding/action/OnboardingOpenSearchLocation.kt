/*
 * Screen action without parameters that asks for the search-location screen to open.
 */
package com.sysato.androidclient.onboarding.action

data object OnboardingOpenSearchLocation : OnboardingScreenAction
