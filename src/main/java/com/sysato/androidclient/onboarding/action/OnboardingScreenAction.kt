/*
 * Sealed root of the onboarding screen actions, so a when over them can be exhaustive.
 */
package com.sysato.androidclient.onboarding.action

sealed interface OnboardingScreenAction
